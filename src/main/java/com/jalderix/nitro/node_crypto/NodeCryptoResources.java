/*
 * Empty final class; its private constructor prevents anyone from creating an instance.
 */
package com.jalderix.nitro.node_crypto;

public final class NodeCryptoResources {
  private NodeCryptoResources() {}
}
