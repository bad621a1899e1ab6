package com.velratix.belleviesociety.di;

import dagger.internal.Preconditions;

public final class DaggerRetroComponent {
  private DaggerRetroComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), as the builder takes no required modules.
   */
  public static RetroComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder retroModule(RetroModule retroModule) {
      // The module is only null-checked and then dropped; the component never stores it.
      Preconditions.checkNotNull(retroModule);
      return this;
    }

    public RetroComponent build() {
      // RetroComponentImpl takes no arguments, so build needs no state from the builder.
      return new RetroComponentImpl();
    }
  }

  private static final class RetroComponentImpl implements RetroComponent {
    private final RetroComponentImpl retroComponentImpl = this;

    private RetroComponentImpl() {
    }
  }
}
