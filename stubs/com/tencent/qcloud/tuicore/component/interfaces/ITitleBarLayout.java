// Stands in for the chat UI kit's ITitleBarLayout: where a title bar shows a title.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface ITitleBarLayout {
    enum Position {
        LEFT, MIDDLE
    }
}
