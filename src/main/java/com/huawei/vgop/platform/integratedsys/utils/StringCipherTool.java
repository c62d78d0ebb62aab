package com.huawei.vgop.platform.integratedsys.utils;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

/**
 * CBC mode over the given engine with the default PKCS7 padding; ciphertext travels as a hex
 * string.
 */
public class StringCipherTool {
	private PaddedBufferedBlockCipher cipher = null;
	private String keyStr;
	
	public StringCipherTool(BlockCipher block_cipher_engine, int keylength, String keyStr) {
		cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(block_cipher_engine));
		this.keyStr = keyStr;
	}

	/**
	 * One cipher object serves both directions, so it is re-initialised on every call. Callers
	 * must hold the instance lock, as encrypt and decrypt do.
	 */
	private void init(boolean forEncryption) {
		byte[] keybyte = Hex.decode(keyStr);
		// init the cipher with the key and flag
		cipher.init(forEncryption,new KeyParameter(keybyte));
	}

	/**
	 * encrypt a unicode string with the configured cipher and key
	 * 
	 * @param unicodeStr
	 *            - content for encryption
	 * @return Hex String encrypted
	 */
	public synchronized String encrypt(String unicodeStr) {
		assertHasText(unicodeStr, "Encrypt string must not be null, empty, or blank");
		String result = null;
		init(true);

		// encrypt the content of the string
		byte[] inputBytes = unicodeStr.getBytes();
		// The size includes padding: 5 input bytes give 16, and 16 bytes give 32, for a 16-byte
		// block.
		byte[] outputBytes = new byte[cipher.getOutputSize(inputBytes.length)];
		ByteArrayOutputStream buff = new ByteArrayOutputStream();
		byte[] rv = null;
		int len = 0;
		try {
			len = cipher.processBytes(inputBytes, 0, inputBytes.length,
					outputBytes, 0);
			if (len > 0) {
				rv = Hex.encode(outputBytes, 0, len);
				buff.write(rv, 0, rv.length);
			}
			// doFinal reuses the buffer from offset 0; earlier output is already hex-encoded into
			// buff, so nothing is lost.
			len = cipher.doFinal(outputBytes, 0);
			if (len > 0) {
				rv = Hex.encode(outputBytes, 0, len);
				buff.write(rv, 0, rv.length);
			}
			result = new String(buff.toByteArray());
		} catch (Exception e) {
			// Checked crypto exceptions, such as bad padding, become RuntimeException as the
			// interface documents.
			throw new RuntimeException(e);
		}
		return result;
	}

	/**
	 * Decrypt a hex string to the plain string
	 * 
	 * @param hexStr
	 *            - hex string to be decrypted
	 * @return
	 */
	public synchronized String decrypt(String hexStr) {
		assertHasText(hexStr, "Decrypt string must not be null, empty, or blank");
		String result = null;
		init(false);

		// decode the hex content
		byte[] cipher_bytes = Hex.decode(hexStr);

		// collect the decrypted data
		byte[] display_text = new byte[cipher.getOutputSize(cipher_bytes.length)];
		ByteArrayOutputStream buff = new ByteArrayOutputStream();
		int len = 0;
		try {
			len = cipher.processBytes(cipher_bytes, 0, cipher_bytes.length,
					display_text, 0);
			if (len > 0) {
				buff.write(display_text, 0, len);
			}
			// doFinal removes the padding; a wrong key or altered ciphertext usually fails here.
			len = cipher.doFinal(display_text, 0);
			if (len > 0) {
				buff.write(display_text, 0, len);
			}
			result = new String(buff.toByteArray());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result;
	}
	
	
	private void assertHasText(String text,
			String msg) {
		if (StringUtils.isEmpty(StringUtils.trim(text))) { 
			throw new IllegalArgumentException(msg);
		}
	}

}
