/*
 * Declares no extensions, so registerAllExtensions leaves the registry unchanged.
 */
package cn.com.welvetra.datastore;

public final class UserPrefs {
  private UserPrefs() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
