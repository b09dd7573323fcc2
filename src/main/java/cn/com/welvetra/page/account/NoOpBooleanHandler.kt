package cn.com.welvetra.page.account

/** Boolean callback that ignores its value. */
internal object NoOpBooleanHandler : (Boolean) -> Unit {
    /**
     * Empty body: the Boolean is discarded and nothing happens.
     */
    override operator fun invoke(value: Boolean) { }
}
