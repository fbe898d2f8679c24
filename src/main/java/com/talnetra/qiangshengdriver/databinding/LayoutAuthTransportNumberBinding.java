/*
 * Binds the two EditText fields of the layout_auth_transport_number layout. inflate attaches the
 * layout directly into a required parent and binds against that parent, so getRoot returns the
 * parent. bind resolves both fields in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutAuthTransportNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etAuthTransportCity;

  @NonNull
  public final EditText etAuthTransportNumber;

  private LayoutAuthTransportNumberBinding(@NonNull View rootView,
      @NonNull EditText etAuthTransportCity, @NonNull EditText etAuthTransportNumber) {
    this.rootView = rootView;
    this.etAuthTransportCity = etAuthTransportCity;
    this.etAuthTransportNumber = etAuthTransportNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthTransportNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because it serves as both the attach target and the search root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and ignores the returned view; bind(parent) then searches parent and all
    // its descendants.
    inflater.inflate(R.layout.layout_auth_transport_number, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAuthTransportNumberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // For example, if etAuthTransportCity is found but etAuthTransportNumber is not, id ends as
    // R.id.etAuthTransportNumber and that name is reported.
    missingId: {
      id = R.id.etAuthTransportCity;
      EditText etAuthTransportCity = rootView.findViewById(id);
      if (etAuthTransportCity == null) {
        break missingId;
      }

      id = R.id.etAuthTransportNumber;
      EditText etAuthTransportNumber = rootView.findViewById(id);
      if (etAuthTransportNumber == null) {
        break missingId;
      }

      return new LayoutAuthTransportNumberBinding(rootView, etAuthTransportCity,
          etAuthTransportNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
