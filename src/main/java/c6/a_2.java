package c6;

import com.facebook.react.common.build.ReactBuildConfig;

/** The build's name for React Native's build flags. */
public final class a_2 {
  /** {@link ReactBuildConfig#DEBUG}. */
  public static final boolean b = ReactBuildConfig.DEBUG;
  /** {@link ReactBuildConfig#IS_INTERNAL_BUILD}. */
  public static final boolean c = ReactBuildConfig.IS_INTERNAL_BUILD;

  private a_2() {}
}
