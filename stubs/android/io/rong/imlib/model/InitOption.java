// Stand-in for the IM library (io.rong.*), which no registry serves: the options IMCenter.init takes.
package io.rong.imlib.model;

public class InitOption {
    public boolean enablePush;

    public static class Builder {
        public InitOption build() {
            return new InitOption();
        }
    }
}
