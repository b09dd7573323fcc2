package cn.com.welvetra;

/**
 * SingletonC implements this, so JiageApplication is injected from the singleton component.
 */
public interface JiageApplication_GeneratedInjector {
  void injectJiageApplication(JiageApplication jiageApplication);
}
