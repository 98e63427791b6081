import com.ralrelio.custom.CustomInfo;

import java.io.PrintStream;

/** A member logs in at hotel "hotel01" (job C1). */
public class LoginExample {
	public static void main(String[] args) throws Exception {
		// The JVM runs with ISO-8859-1 as its default charset; print the readable text as UTF-8.
		PrintStream out = new PrintStream(System.out, true, "UTF-8");

		CustomInfo custom = new CustomInfo();
		custom.setHotelId("hotel01");
		custom.setCustomId("123456");
		custom.setBirthday1("3");
		custom.setBirthday2("15");
		boolean reached = custom.loginCustom();

		out.println("loginCustom: " + reached);
		out.println("result: " + custom.getResult());
		out.println("nickname: " + custom.getNickName());
	}
}
