// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh:SmartRefreshLayout, not served): how a header/footer shows while pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves in with the content. */
    Translate,
    /** Stays in place and grows with the pull. */
    Scale,
    /** Stays in place behind the content, which uncovers it. */
    FixedBehind
}
