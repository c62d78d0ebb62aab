/*
 * Routes the abstract service's encrypt and decrypt hooks to one StringCipherTool over an AES
 * engine, returning hex ciphertext for text and text for hex.
 */
package com.huawei.vgop.platform.integratedsys.cipher.cryptography.support;

import com.huawei.vgop.platform.integratedsys.utils.StringCipherTool;

import org.bouncycastle.crypto.engines.AESEngine;

public class BICryptographyServiceAESImpl  extends  AbstractCryptographyService {

	/**
	 * <h1>desired length of key 128; 192; 256 </h1>
	 */
	private int KEY_LEN=128; 
	
	/**
	 * <h1>Hex string of 16 bytes (128 bit) used as the AES key</h1>
	 */
	private static final String KEY_STR="123456789012345678901234567890FF";
	
	/**
	 * Built once in the constructor and shared by every call on this instance; its synchronized
	 * methods make concurrent calls run one at a time.
	 */
	private StringCipherTool cipherTool;
	
	@Override
	protected String doDecrypt(String decryptString) {
		return cipherTool.decrypt(decryptString);
	}

	@Override
	protected String doEncrypt(String plainText) {
		return cipherTool.encrypt(plainText);
	}
	
	public BICryptographyServiceAESImpl(){
		cipherTool = new StringCipherTool(new AESEngine(), this.KEY_LEN, KEY_STR);		
	}
}
