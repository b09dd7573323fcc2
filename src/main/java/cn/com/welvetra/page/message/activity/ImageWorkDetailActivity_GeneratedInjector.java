/*
 * Declares the member-injection hook Hilt uses to fill ImageWorkDetailActivity's injected fields.
 */
package cn.com.welvetra.page.message.activity;

public interface ImageWorkDetailActivity_GeneratedInjector {
  void injectImageWorkDetailActivity(
      cn.com.welvetra.page.message.activity.ImageWorkDetailActivity imageWorkDetailActivity);
}
