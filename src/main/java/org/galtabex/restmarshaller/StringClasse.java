/*
 * Pairs a name with a class; the tests use it for alias and omitted-field entries.
 */
package org.galtabex.restmarshaller;

public class StringClasse {
	private String name;

	private Class<?> clazz;

	public StringClasse(String name, Class<?> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String getName() {
		return name;
	}

	public Class<?> getClazz() {
		return clazz;
	}
}
