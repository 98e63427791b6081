package com.ralrelio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Calls a bean's public methods by name, so that one test drives both widths of a bean. */
public final class Bean {

	private final Object target;

	public Bean(Class<?> type) throws ReflectiveOperationException {
		target = type.getConstructor().newInstance();
	}

	public Bean set(String property, Object value) {
		invoke("set" + property, value);
		return this;
	}

	/** Calls a request method, which must close the connection it opens. */
	public boolean call(String method, Object... args) {
		int open = Host.connections();
		boolean reached = (Boolean) invoke(method, args);
		assertTrue(Host.connections() <= open, method + " left its connection to the host open");
		return reached;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(String property, Object... args) {
		return (T) invoke("get" + property, args);
	}

	/** The values of several getters, in order. */
	public List<Object> values(String... properties) {
		List<Object> values = new ArrayList<>();
		for (String property : properties) values.add(get(property));
		return values;
	}

	/** One entry of an array getter. */
	public Object item(String property, int index) {
		return Array.get(get(property), index);
	}

	private Object invoke(String name, Object... args) {
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				try {
					return method.invoke(target, args);
				} catch (InvocationTargetException e) {
					throw new AssertionError(e.getCause());
				} catch (IllegalAccessException e) {
					throw new AssertionError(e);
				}
			}
		}
		throw new AssertionError("no method " + name);
	}
}
