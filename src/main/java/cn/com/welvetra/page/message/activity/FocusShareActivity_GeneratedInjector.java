/*
 * Declares the member-injection hook Hilt uses to fill FocusShareActivity's injected fields.
 */
package cn.com.welvetra.page.message.activity;

public interface FocusShareActivity_GeneratedInjector {
  void injectFocusShareActivity(FocusShareActivity focusShareActivity);
}
