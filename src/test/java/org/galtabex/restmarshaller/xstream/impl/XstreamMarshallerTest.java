/*
 * Tests a marshaller that turns objects into XML or JSON and reads XML back, using a nested Item
 * fixture with fixed field values. Aliases and omitted fields are set three ways: constructor
 * configurers, setter maps and an anonymous subclass initializer. Each way is checked by one
 * shared helper against the same expectations.
 */
package org.galtabex.restmarshaller.xstream.impl;

import static org.junit.Assert.*;

import com.thoughtworks.xstream.XStreamException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.galtabex.restmarshaller.ConfigureAliasMarshaller;
import org.galtabex.restmarshaller.ConfigureOmitFieldMarshaller;
import org.galtabex.restmarshaller.StringClasse;
import org.junit.Test;

public class XstreamMarshallerTest {
	/**
	 * The field defaults give every new Item the same known values, so tests can match fixed text;
	 * secret is there to check omission.
	 */
	static class Item {
		String name = "pen";
		int count = 2;
		List<String> tags = new ArrayList<String>(Arrays.asList("a", "b"));
		String secret = "hidden";
	}

	@Test
	public void toXmlNamesTheElementAfterTheClass() {
		String xml = new XstreamMarshaller().toXml(new Item());
		// With no alias, the element uses the nested class name with XStream's _- in place of the
		// $ separator.
		assertTrue(xml, xml.startsWith("<org.galtabex.restmarshaller.xstream.impl.XstreamMarshallerTest_-Item>"));
		assertTrue(xml, xml.contains("<name>pen</name>") && xml.contains("<count>2</count>"));
	}

	@Test
	public void toJsonWritesFieldsAsPairs() {
		String json = new XstreamMarshaller().toJson(new Item());
		assertTrue(json, json.contains("\"name\": \"pen\"") && json.contains("\"count\": 2"));
	}

	@Test
	public void fromXmlReadsBackWhatToXmlWrote() {
		XstreamMarshaller marshaller = new XstreamMarshaller();
		Item item = (Item) marshaller.fromXML(marshaller.toXml(new Item()));
		assertEquals("pen", item.name);
		assertEquals(2, item.count);
		assertEquals(Arrays.asList("a", "b"), item.tags);
	}

	@Test
	public void constructorConfiguresAliasesAndOmittedFields() {
		assertConfigured(new XstreamMarshaller(
				new ConfigureAliasMarshaller(Collections.singletonList(new StringClasse("item", Item.class))),
				new ConfigureOmitFieldMarshaller(Collections.singletonList(new StringClasse("secret", Item.class)))));
	}

	@Test
	public void settersAndSubclassConfigureAliasesAndOmittedFields() {
		XstreamMarshaller marshaller = new XstreamMarshaller();
		// Both setter maps go from class to name, the reverse of StringClasse's name-first order.
		marshaller.setAliases(Collections.<Class, String>singletonMap(Item.class, "item"));
		marshaller.setOmitFields(Collections.<Class, String>singletonMap(Item.class, "secret"));
		assertConfigured(marshaller);
		assertConfigured(new XstreamMarshaller() {
			{
				alias("item", Item.class);
				omitField(Item.class, "secret");
			}
		});
	}

	private void assertConfigured(XstreamMarshaller marshaller) {
		String xml = marshaller.toXml(new Item());
		String json = marshaller.toJson(new Item());
		assertTrue(xml, xml.startsWith("<item>") && !xml.contains("secret"));
		assertTrue(json, json.startsWith("{\"item\"") && !json.contains("secret"));
		// The input holds only name, so this checks that the alias maps back to Item when reading.
		assertEquals("ink", ((Item) marshaller.fromXML("<item><name>ink</name></item>")).name);
	}

	@Test(expected = XStreamException.class)
	public void fromXmlRejectsMalformedXml() {
		// The tags are never closed, so parsing must fail with an XStreamException for the test to
		// pass.
		new XstreamMarshaller().fromXML("<item><name>");
	}
}
