/*
 * Declares the member-injection hook Hilt uses to fill VideoWorkDetailActivity's injected fields.
 */
package cn.com.welvetra.page.message.activity;

public interface VideoWorkDetailActivity_GeneratedInjector {
  void injectVideoWorkDetailActivity(
      cn.com.welvetra.page.message.activity.VideoWorkDetailActivity videoWorkDetailActivity);
}
