// JNI side of com.renlavan.OpusEncoder and com.renlavan.WaveCipher.
#include <jni.h>
#include <opus.h>
#include <openssl/evp.h>
#include <openssl/rand.h>
#include <cstring>
#include <vector>

namespace {

struct Encoder {
  OpusEncoder *opus;
  int channels;
};

// A stream cipher: AES in counter mode, keyed by the session key (16, 24 or 32 bytes), with a
// 12-byte nonce and a 4-byte block counter that starts at zero.
struct Cipher {
  std::vector<unsigned char> key;
  unsigned char nonce[12];
  EVP_CIPHER_CTX *ctx;
};

const EVP_CIPHER *cipherFor(size_t keyLength) {
  switch (keyLength) {
    case 16: return EVP_aes_128_ctr();
    case 24: return EVP_aes_192_ctr();
    case 32: return EVP_aes_256_ctr();
    default: return nullptr;
  }
}

// Starts the keystream again on a fresh random nonce.
bool restart(Cipher *cipher) {
  unsigned char iv[16] = {0};
  if (RAND_bytes(cipher->nonce, sizeof cipher->nonce) != 1) return false;
  memcpy(iv, cipher->nonce, sizeof cipher->nonce);
  return EVP_EncryptInit_ex(cipher->ctx, cipherFor(cipher->key.size()), nullptr, cipher->key.data(), iv) == 1;
}

jbyteArray toJava(JNIEnv *env, const unsigned char *bytes, jsize length) {
  jbyteArray result = env->NewByteArray(length);
  env->SetByteArrayRegion(result, 0, length, reinterpret_cast<const jbyte *>(bytes));
  return result;
}

void throwJava(JNIEnv *env, const char *message) {
  env->ThrowNew(env->FindClass("java/lang/IllegalStateException"), message);
}

}  // namespace

extern "C" {

JNIEXPORT jlong JNICALL Java_com_renlavan_OpusEncoder_nativeCreate(JNIEnv *env, jobject, jint sampleRate, jint channels, jint bitrate) {
  int error = OPUS_OK;
  OpusEncoder *opus = opus_encoder_create(sampleRate, channels, OPUS_APPLICATION_VOIP, &error);
  if (error != OPUS_OK) {
    throwJava(env, opus_strerror(error));
    return 0;
  }
  opus_encoder_ctl(opus, OPUS_SET_BITRATE(bitrate));
  return reinterpret_cast<jlong>(new Encoder{opus, channels});
}

JNIEXPORT jbyteArray JNICALL Java_com_renlavan_OpusEncoder_nativeEncode(JNIEnv *env, jobject, jlong handle, jshortArray pcm, jint frameSize) {
  auto *encoder = reinterpret_cast<Encoder *>(handle);
  if (env->GetArrayLength(pcm) < frameSize * encoder->channels) {
    throwJava(env, "fewer samples than one frame");
    return nullptr;
  }
  std::vector<jshort> samples(frameSize * encoder->channels);
  env->GetShortArrayRegion(pcm, 0, samples.size(), samples.data());
  unsigned char packet[4000];
  opus_int32 length = opus_encode(encoder->opus, samples.data(), frameSize, packet, sizeof packet);
  if (length < 0) {
    throwJava(env, opus_strerror(length));
    return nullptr;
  }
  return toJava(env, packet, length);
}

JNIEXPORT void JNICALL Java_com_renlavan_OpusEncoder_nativeDestroy(JNIEnv *, jobject, jlong handle) {
  auto *encoder = reinterpret_cast<Encoder *>(handle);
  opus_encoder_destroy(encoder->opus);
  delete encoder;
}

JNIEXPORT jlong JNICALL Java_com_renlavan_WaveCipher_nativeCreate(JNIEnv *env, jobject, jbyteArray key) {
  jsize length = env->GetArrayLength(key);
  if (cipherFor(length) == nullptr) {
    throwJava(env, "session key must be 16, 24 or 32 bytes");
    return 0;
  }
  auto *cipher = new Cipher{std::vector<unsigned char>(length), {0}, EVP_CIPHER_CTX_new()};
  env->GetByteArrayRegion(key, 0, length, reinterpret_cast<jbyte *>(cipher->key.data()));
  if (!restart(cipher)) {
    EVP_CIPHER_CTX_free(cipher->ctx);
    delete cipher;
    throwJava(env, "cipher setup failed");
    return 0;
  }
  return reinterpret_cast<jlong>(cipher);
}

JNIEXPORT jbyteArray JNICALL Java_com_renlavan_WaveCipher_nativeEncrypt(JNIEnv *env, jobject, jlong handle, jbyteArray data) {
  auto *cipher = reinterpret_cast<Cipher *>(handle);
  jsize length = env->GetArrayLength(data);
  std::vector<unsigned char> in(length), out(length + 16);
  env->GetByteArrayRegion(data, 0, length, reinterpret_cast<jbyte *>(in.data()));
  int written = 0;
  if (EVP_EncryptUpdate(cipher->ctx, out.data(), &written, in.data(), length) != 1) {
    throwJava(env, "encryption failed");
    return nullptr;
  }
  return toJava(env, out.data(), written);
}

JNIEXPORT void JNICALL Java_com_renlavan_WaveCipher_nativeReset(JNIEnv *env, jobject, jlong handle) {
  if (!restart(reinterpret_cast<Cipher *>(handle))) throwJava(env, "cipher reset failed");
}

JNIEXPORT jbyteArray JNICALL Java_com_renlavan_WaveCipher_nativeGetNonce(JNIEnv *env, jobject, jlong handle) {
  auto *cipher = reinterpret_cast<Cipher *>(handle);
  return toJava(env, cipher->nonce, sizeof cipher->nonce);
}

JNIEXPORT void JNICALL Java_com_renlavan_WaveCipher_nativeDestroy(JNIEnv *, jobject, jlong handle) {
  auto *cipher = reinterpret_cast<Cipher *>(handle);
  EVP_CIPHER_CTX_free(cipher->ctx);
  delete cipher;
}

}  // extern "C"
