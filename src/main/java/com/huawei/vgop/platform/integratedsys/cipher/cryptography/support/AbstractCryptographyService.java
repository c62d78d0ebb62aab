package com.huawei.vgop.platform.integratedsys.cipher.cryptography.support;

import com.huawei.vgop.platform.integratedsys.cipher.cryptography.IBICryptographyService;
import com.huawei.vgop.platform.integratedsys.utils.StringUtils;

/**
 * Input is checked once here, then handed off, so subclasses implement only doEncrypt/doDecrypt
 * and never see blank text.
 */
public abstract class AbstractCryptographyService implements IBICryptographyService{

	
	/**
	 * Decrypt the string with cryptography
	 * 
	 * @param decryptString
	 * @return
	 * @throws IllegalArgumentException if the input is null, empty, or blank
	 * @throws RuntimeException if decrypt failed
	 */
	public String decrypt(String decryptString){
		assertHasText(decryptString, "Decrypt string must not be null, empty, or blank");
		return doDecrypt(decryptString);
	}

	/**
	 * Encrypt the string with cryptography
	 * 
	 * @param encryptString
	 * @return
	 * @throws IllegalArgumentException if the input is null, empty, or blank
	 * @throws RuntimeException if encrypt failed
	 */
	public String encrypt(String encryptString) {
		assertHasText(encryptString, "Encrypt string must not be null, empty, or blank");
		return doEncrypt(encryptString);
	}
	
	private void assertHasText(String text,
			String msg) {
		// Trimming first makes whitespace-only input such as "  " count as empty. Commons-lang
		// trim(null) returns null, and isEmpty(null) is true.
		if (StringUtils.isEmpty(StringUtils.trim(text))) { 
			throw new IllegalArgumentException(msg);
		}
	}

	protected abstract String doEncrypt(String encryptString);
	
	protected abstract String doDecrypt(String decryptString);

}
