package com.huawei.vgop.platform.integratedsys.cipher.cryptography;

/**
 * Both methods reject null, empty or whitespace-only input with IllegalArgumentException and wrap
 * any other failure in a RuntimeException.
 */
public interface IBICryptographyService {
	/**
	 * Name of the Spring bean that provides this service.
	 */
	public static final String CRYPTOGRAPHY_SERVICE_SPRING_BEAN = "cryptographyService";
	
	/**
	 * Encrypt the string with cryptography.
	 * 
	 * @param encryptString
	 * @return
	 * @throws IllegalArgumentException if the input is null, empty, or blank
	 * @throws RuntimeException if encrypt failed
	 */
	public String encrypt(String encryptString);
	
	/**
	 * Decrypt the string with cryptography.
	 * 
	 * @param decryptString
	 * @return
	 * @throws IllegalArgumentException if the input is null, empty, or blank
	 * @throws RuntimeException if decrypt failed
	 */
	public String decrypt(String decryptString);
}
