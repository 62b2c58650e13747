/*
 * Empty final class; the private constructor keeps it from ever being instantiated.
 */
package com.jalderix.nitro.html_parser;

public final class HtmlParserResources {
  private HtmlParserResources() {}
}
