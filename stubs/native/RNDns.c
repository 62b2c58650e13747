/* Stand-in for the RNDns native library: com.briravex.BriraVex.resolve, answering a host's
   addresses through the machine's resolver (getaddrinfo), as text separated by commas; an empty
   string when the name does not resolve. */
#include <jni.h>
#include <netdb.h>
#include <string.h>
#include <arpa/inet.h>
#include <sys/socket.h>

JNIEXPORT jstring JNICALL Java_com_briravex_BriraVex_resolve(JNIEnv *env, jclass cls, jstring hostname) {
  const char *host = (*env)->GetStringUTFChars(env, hostname, NULL);
  struct addrinfo hints, *found = NULL, *entry;
  char text[4096] = "";
  memset(&hints, 0, sizeof hints);
  hints.ai_family = AF_UNSPEC;
  hints.ai_socktype = SOCK_STREAM;
  if (getaddrinfo(host, NULL, &hints, &found) == 0) {
    for (entry = found; entry != NULL; entry = entry->ai_next) {
      char address[INET6_ADDRSTRLEN];
      const void *raw = entry->ai_family == AF_INET
          ? (const void *) &((struct sockaddr_in *) entry->ai_addr)->sin_addr
          : (const void *) &((struct sockaddr_in6 *) entry->ai_addr)->sin6_addr;
      if (inet_ntop(entry->ai_family, raw, address, sizeof address) == NULL) continue;
      if (strlen(text) + strlen(address) + 2 > sizeof text) break;
      if (text[0] != '\0') strcat(text, ",");
      strcat(text, address);
    }
    freeaddrinfo(found);
  }
  (*env)->ReleaseStringUTFChars(env, hostname, host);
  return (*env)->NewStringUTF(env, text);
}
