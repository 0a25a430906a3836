/*
 * Contract for turning objects into XML or JSON text, and XML back into objects.
 */
package org.galtabex.restmarshaller;

public interface Marshaller {

	public String toXml(Object object);
	
	public String toJson(Object object);

	public Object fromXML(String XML);
}
