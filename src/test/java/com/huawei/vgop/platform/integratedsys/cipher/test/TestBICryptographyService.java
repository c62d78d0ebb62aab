/*
 * Checks the AES service and a triple-DES StringCipherTool against fixed hex vectors in both
 * directions. It drives one shared service from eight threads to show results stay stable under
 * concurrency. It also checks that blank input is refused with IllegalArgumentException, while
 * malformed ciphertext surfaces as a RuntimeException wrapping the cipher's error.
 */
package com.huawei.vgop.platform.integratedsys.cipher.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.huawei.vgop.platform.integratedsys.cipher.cryptography.support.AbstractCryptographyService;
import com.huawei.vgop.platform.integratedsys.cipher.cryptography.support.BICryptographyServiceAESImpl;
import com.huawei.vgop.platform.integratedsys.utils.StringCipherTool;

import org.bouncycastle.crypto.engines.DESedeEngine;
import org.junit.BeforeClass;
import org.junit.Test;

public class TestBICryptographyService {

	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
	}

	@Test
	public void TestCryptography() throws Exception{
		String testString = "王小明";
		AbstractCryptographyService cryptService = new BICryptographyServiceAESImpl();
		// The 32 hex digits are one 16-byte AES block: the text's bytes fit in fewer than 16, and
		// padding fills the rest.
		assertEquals("bbd58bfc42df1032ed556381136ac4b2", cryptService.encrypt(testString));
		
		assertEquals("邢斗南", cryptService.decrypt("2c57b26529b815e64af8eadf35dc49d3"));

		// one shared instance, as the service bean is, serves concurrent calls
		ExecutorService pool = Executors.newFixedThreadPool(8);
		// Each task interleaves encrypt and decrypt on the one shared instance 1000 times, so the
		// cipher is re-initialised back and forth under contention.
		Callable<Void> calls = () -> {
			for (int i = 0; i < 1000; i++) {
				assertEquals("bbd58bfc42df1032ed556381136ac4b2", cryptService.encrypt(testString));
				assertEquals("邢斗南", cryptService.decrypt("2c57b26529b815e64af8eadf35dc49d3"));
			}
			return null;
		};
		// get() rethrows a worker's assertion failure inside an ExecutionException, failing the
		// test; invokeAll alone would swallow it.
		for (Future<Void> call : pool.invokeAll(Collections.nCopies(8, calls))) {
			call.get();
		}
		pool.shutdown();
	}

	@Test
	public void TestRefusedInput(){
		AbstractCryptographyService cryptService = new BICryptographyServiceAESImpl();
		StringCipherTool cipherTool = new StringCipherTool(new DESedeEngine(), 192, "0123456789ABCDEFFEDCBA987654321089ABCDEF01234567");
		// All three values trim to empty, so each is refused at both the service and tool layers
		// before reaching the cipher.
		for (String blank : new String[] {null, "", "  "}) {
			assertEquals("Encrypt string must not be null, empty, or blank", refused(IllegalArgumentException.class, () -> cryptService.encrypt(blank)).getMessage());
			assertEquals("Decrypt string must not be null, empty, or blank", refused(IllegalArgumentException.class, () -> cryptService.decrypt(blank)).getMessage());
			assertEquals("Encrypt string must not be null, empty, or blank", refused(IllegalArgumentException.class, () -> cipherTool.encrypt(blank)).getMessage());
			assertEquals("Decrypt string must not be null, empty, or blank", refused(IllegalArgumentException.class, () -> cipherTool.decrypt(blank)).getMessage());
		}
		// Eight hex digits decode to 4 bytes, less than one block, so doFinal fails and the tool
		// wraps its error.
		assertEquals("last block incomplete in decryption", refused(RuntimeException.class, () -> cryptService.decrypt("2c57b265")).getCause().getMessage());
		// Only the last hex digit differs from a valid vector, so the final decrypted block ends
		// in invalid padding.
		assertEquals("pad block corrupted", refused(RuntimeException.class, () -> cryptService.decrypt("2c57b26529b815e64af8eadf35dc49d4")).getCause().getMessage());
	}

	/**
	 * Returns the exception after checking its type; a call that returns normally fails the test
	 * instead.
	 */
	private static RuntimeException refused(Class<? extends RuntimeException> type, Runnable call){
		try {
			call.run();
		} catch (RuntimeException e) {
			assertTrue(e.toString(), type.isInstance(e));
			return e;
		}
		throw new AssertionError("not refused");
	}

	@Test
	public void TestStringCipherTool(){
		StringCipherTool cipherTool = new StringCipherTool(new DESedeEngine(), 192, "0123456789ABCDEFFEDCBA987654321089ABCDEF01234567");
		// 48 hex digits are three 8-byte triple-DES blocks, the text's bytes padded up to whole
		// blocks.
		assertEquals("03b5d66f9c52bcbcd0c50b24e5ef7f842fbd89f73d81c171", cipherTool.encrypt("Hello, 王小明"));
		assertEquals("Hello, 王小明", cipherTool.decrypt("03b5d66f9c52bcbcd0c50b24e5ef7f842fbd89f73d81c171"));
	}
	
}
