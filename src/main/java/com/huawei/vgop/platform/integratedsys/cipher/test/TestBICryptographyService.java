package com.huawei.vgop.platform.integratedsys.cipher.test;

import com.huawei.vgop.platform.integratedsys.cipher.cryptography.support.AbstractCryptographyService;
import com.huawei.vgop.platform.integratedsys.cipher.cryptography.support.BICryptographyServiceAESImpl;

import org.junit.BeforeClass;
import org.junit.Test;

public class TestBICryptographyService {

	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
	}

	@Test
	public void TestCryptography(){
		String testString = "王小明";
		AbstractCryptographyService cryptService = new BICryptographyServiceAESImpl();
		System.out.println(cryptService.encrypt(testString));
		
		System.out.println(cryptService.decrypt("2c57b26529b815e64af8eadf35dc49d3"));
	}
	
}
