/*
 * Reports the platform target as the fixed string neoforge on every call.
 */
package architectury_inject_bootstraps_common_75dd44d8cd9743ca8a33041172f07729_466ff647e22c8825cebd3a7b51d9c209ae246692a1ae5db976fc4a53cb554969bootstrapscommon10SNAPSHOTdevjar;

public final class PlatformMethods {
   public static String getCurrentTarget() {
      return "neoforge";
   }
}
