/*
 * Binds the view_keyboard layout, whose root is itself a MyKeyBoardView with no bound children.
 * inflate creates it and bind casts the root, exposing it through both getRoot and the
 * keyboardView field.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.keyboard.MyKeyBoardView;
import com.talnetra.qiangshengdriver.R;

/**
 * Component View for R.layout.view_keyboard
 */
public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  private final MyKeyBoardView rootView;

  /**
   * Same instance as rootView; both names point at the one keyboard view.
   */
  @NonNull
  public final MyKeyBoardView keyboardView;

  private ViewKeyboardBinding(@NonNull MyKeyBoardView rootView,
      @NonNull MyKeyBoardView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public MyKeyBoardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException, before the binding is built.
    MyKeyBoardView keyboardView = (MyKeyBoardView) rootView;

    return new ViewKeyboardBinding((MyKeyBoardView) rootView, keyboardView);
  }
}
