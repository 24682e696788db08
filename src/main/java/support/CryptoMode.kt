package support

/** Cipher direction held by the encryption holder once its key exists: 4 encrypt, 3 decrypt. */
class CryptoMode(mode: Int)
