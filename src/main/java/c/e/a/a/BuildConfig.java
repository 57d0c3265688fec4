package c.e.a.a;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
