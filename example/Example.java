import com.huawei.vgop.platform.integratedsys.cipher.cryptography.IBICryptographyService;
import com.huawei.vgop.platform.integratedsys.cipher.cryptography.support.BICryptographyServiceAESImpl;

/**
 * Encrypts each argument to hex with the AES service, then decrypts the hex back.
 */
public class Example {
	public static void main(String[] args) {
		IBICryptographyService cryptographyService = new BICryptographyServiceAESImpl();
		for (String text : args) {
			// Decrypting the hex should give back the original text, so each printed line shows a
			// round trip.
			String hex = cryptographyService.encrypt(text);
			System.out.println(text + " -> " + hex + " -> " + cryptographyService.decrypt(hex));
		}
	}
}
