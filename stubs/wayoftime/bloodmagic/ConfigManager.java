// Stand-in for Blood Magic's config.
package wayoftime.bloodmagic;

public class ConfigManager {
	public static final Common COMMON = new Common();
	public static class Common {
		public final java.util.function.Supplier<Integer> sacrificialDaggerConversion = () -> 100;
	}
}
