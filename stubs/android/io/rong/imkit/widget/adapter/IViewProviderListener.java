// Stand-in for the IM library (io.rong.*), which no registry serves: clicks reported by a message view.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
