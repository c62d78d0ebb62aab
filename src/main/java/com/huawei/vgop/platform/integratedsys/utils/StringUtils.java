/*
 * Exposes the Commons Lang string helpers, such as isEmpty and trim, under this package.
 */
package com.huawei.vgop.platform.integratedsys.utils;

public class StringUtils extends org.apache.commons.lang.StringUtils{
	
}
