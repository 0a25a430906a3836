/*
 * Holds StringClasse alias entries, copied from the caller's collection at construction, for a
 * marshaller to register.
 */
package org.galtabex.restmarshaller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConfigureAliasMarshaller {
	private List<StringClasse> aliases = new ArrayList<StringClasse>();

	public ConfigureAliasMarshaller(Collection<StringClasse> alias) {
		for (StringClasse stringClasse : alias) {
			aliases.add(stringClasse);
		}
	}

	public List<StringClasse> getAliases() {
		return aliases;
	}
}
