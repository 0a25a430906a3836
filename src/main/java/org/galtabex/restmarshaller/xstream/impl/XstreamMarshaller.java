/*
 * Adapts XStream to the Marshaller contract using two instances: one writes XML through a DOM
 * driver and one writes JSON. Every configuration path registers each alias or omitted field on
 * both instances so the formats stay in step. This covers the constructor, the map setters and the
 * protected helpers. Settings apply only to marshalling calls made after them.
 */
package org.galtabex.restmarshaller.xstream.impl;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.json.JsonHierarchicalStreamDriver;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.util.Map;

import org.galtabex.restmarshaller.ConfigureAliasMarshaller;
import org.galtabex.restmarshaller.ConfigureOmitFieldMarshaller;
import org.galtabex.restmarshaller.Marshaller;
import org.galtabex.restmarshaller.StringClasse;

public class XstreamMarshaller implements Marshaller{

  /**
   * Also serves fromXML, so only XML text is read back.
   */
  private final XStream xmlStream = new XStream(new DomDriver());

  private final XStream jsonStream = new XStream(
      new JsonHierarchicalStreamDriver());

  public XstreamMarshaller(ConfigureAliasMarshaller configureAliasMarshaller,
	  ConfigureOmitFieldMarshaller configureOmitFieldMarshaller) {
	// Aliases are registered before omitted fields. A null config argument throws
	// NullPointerException when its getter is called.
	for (StringClasse stringClasse : configureAliasMarshaller.getAliases()) {
	  jsonStream.alias(stringClasse.getName(), stringClasse.getClazz());
	  xmlStream.alias(stringClasse.getName(), stringClasse.getClazz());
	}
	for (StringClasse stringClasse : configureOmitFieldMarshaller
	    .getOmitFields()) {
	  jsonStream.omitField(stringClasse.getClazz(), stringClasse.getName());
	  xmlStream.omitField(stringClasse.getClazz(), stringClasse.getName());
	}
  }

  /**
   * Leaves both streams with XStream defaults until the setters or protected helpers configure
   * them.
   */
  public XstreamMarshaller() {
  }

  /**
   * The key is the class and the value is the element name. For example, {Order.class: "order"}
   * writes <order> instead of the fully qualified class name.
   */
  public void setAliases(Map<Class, String> alias) {
	for (Map.Entry<Class, String> entry : alias.entrySet()) {
	  this.jsonStream.alias(entry.getValue(), entry.getKey());
	  this.xmlStream.alias(entry.getValue(), entry.getKey());
	}
  }

  protected void alias(String name, Class<?> type) {
	this.jsonStream.alias(name, type);
	this.xmlStream.alias(name, type);
  }

  protected void omitField(Class<?> type, String name) {
	this.jsonStream.omitField(type, name);
	this.xmlStream.omitField(type, name);
  }

  public void setOmitFields(Map<Class, String> omitField) {
	for (Map.Entry<Class, String> entry : omitField.entrySet()) {
	  this.jsonStream.omitField(entry.getKey(), entry.getValue());
	  this.xmlStream.omitField(entry.getKey(), entry.getValue());
	}
  }

  /*
	 * (non-Javadoc)
	 * 
	 * @see org.galtabex.restmarshaller.Marshaller#toJson(java.lang.Object)
	 */
  public String toJson(Object object) {
	// The JSON driver sets the output format, so XStream's toXML call yields JSON text here.
	return this.jsonStream.toXML(object);
  }

  /*
	 * (non-Javadoc)
	 * 
	 * @see org.galtabex.restmarshaller.Marshaller#toXml(java.lang.Object)
	 */
  public String toXml(Object object) {
	return this.xmlStream.toXML(object);
  }

  /*
	 * (non-Javadoc)
	 * 
	 * @see org.galtabex.restmarshaller.Marshaller#fromXML(java.lang.String)
	 */
  public Object fromXML(String xml) {
	return this.xmlStream.fromXML(xml);
  }
}
