// Calls Controller.fetchWPImage() and prints what it returns.
import com.net.util.Controller;

public class Fetch {
	public static void main(String[] args) throws Exception {
		// println passes the result through String.valueOf, so a null result prints as null.
		System.out.println(Controller.fetchWPImage());
	}
}
