/*
 * Holds nothing; its private constructor prevents any instance from being created.
 */
package com.jalderix.nitro.http_server;

public final class HttpServerResources {
  private HttpServerResources() {}
}
