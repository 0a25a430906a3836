/*
 * Holds StringClasse entries naming fields to leave out. They are copied at construction into a
 * list that the getter returns directly.
 */
package org.galtabex.restmarshaller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConfigureOmitFieldMarshaller {
	private List<StringClasse> omitFields = new ArrayList<StringClasse>();

	public ConfigureOmitFieldMarshaller(Collection<StringClasse> omit) {
		for (StringClasse stringClasse : omit) {
			omitFields.add(stringClasse);
		}
	}

	public List<StringClasse> getOmitFields() {
		return omitFields;
	}
}
