/*
 * Checks the common helpers DateFormat, Kanma, StringFormat and Debug against fixed expected
 * values. Shift_JIS text goes in and comes out in the beans' form, one char per byte, through
 * Host.sjis.
 */
package com.ralrelio.common;

import static com.ralrelio.Host.sjis;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The common helpers (job H1). */
class HelpersTest {

	@Test
	void dateFormat() {
		// Modes 0, 1 and 9 of getDate give the dash, slash and digits-only forms of today's date.
		DateFormat format = new DateFormat();
		LocalDate today = LocalDate.now();
		assertEquals(List.of(today.toString(), today.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
				today.format(DateTimeFormatter.BASIC_ISO_DATE)), List.of(format.getDate(0), format.getDate(1), format.getDate(9)));
		// The hour of getTime(0) may have one digit or two, so the value is matched by pattern
		// rather than by a fixed string.
		assertTrue(format.getTime(0).matches("\\d{1,2}:\\d\\d:\\d\\d"), format.getTime(0));
	}

	@Test
	void kanma() {
		assertEquals("1,234,567", Kanma.get(1234567));
	}

	/** Widths count bytes of the default charset, ISO-8859-1: one per char of Shift_JIS text. */
	@Test
	void stringFormatFits() {
		StringFormat format = new StringFormat();
		assertEquals(List.of("ab   ", "abcdef", sjis("山田") + "  ", "   ab", "ab　　", "　　ab"),
				List.of(format.leftFitFormat("ab", 5), format.leftFitFormat("abcdef", 3), format.leftFitFormat(sjis("山田"), 6),
						format.rightFitFormat("ab", 5), format.leftFitFullFormat("ab", 6), format.rightFitFullFormat("ab", 5)));
	}

	@Test
	void cutFullSpace() throws Exception {
		StringFormat format = new StringFormat();
		// Only trailing full-width spaces go: an inner one stays, all-padding gives "", and
		// trailing half-width spaces are kept.
		assertEquals(List.of(sjis("山田"), sjis("山　田"), "", "ab  ", sjis("a山")), List.of(format.cutFullSpace(sjis("山田　　")),
				format.cutFullSpace(sjis("山　田")), format.cutFullSpace(sjis("　　")), format.cutFullSpace("ab  "),
				format.cutFullSpace(sjis("a山　"))));
	}

	@Test
	void debugDump() {
		// Each char is dumped as its hex code: 'A' is 41 and 'あ' is 3042.
		assertEquals("dump(Aあ): 41 3042 ", Debug.dump("Aあ"));
	}
}
