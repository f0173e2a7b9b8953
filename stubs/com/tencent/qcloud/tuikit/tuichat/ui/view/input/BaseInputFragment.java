// Stands in for the chat UI kit's BaseInputFragment: the base of the panels shown under the chat's input bar.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import androidx.fragment.app.Fragment;

public class BaseInputFragment extends Fragment {
}
