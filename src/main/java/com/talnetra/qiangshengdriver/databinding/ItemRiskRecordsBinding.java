/*
 * Wraps one inflated item_risk_records layout and exposes its child views as typed, non-null
 * fields, so screen code can fill them without repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind resolves every required child by id and casts each one
 * to its expected type. It then either builds the binding or throws an exception that names the
 * first id it could not find. The root ConstraintLayout is kept privately, returned by getRoot,
 * and also exposed as clHistoryOrderItem.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.qiangshengdriver.R;

public final class ItemRiskRecordsBinding implements ViewBinding {
    /**
     * Every public field is final and is set only by the private constructor, so after bind
     * succeeds each one refers to a view found in the layout and none is null. The fields hold
     * views, not data, so setting text or visibility on them changes the displayed item directly.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnItemRiskRecords1;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnItemRiskRecords2;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnItemRiskRecords3;

    @NonNull
    public final CardView cardTag;

    @NonNull
    public final CardView cardTagTransfer;

    /**
     * Refers to the same object as rootView: bind casts the root once and passes it into both
     * constructor slots, so changes made through this field also show on the view returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout clHistoryOrderItem;

    /**
     * A ConstraintLayout Group: ConstraintLayout applies a visibility set on it to each view the
     * group references in the layout, rather than to a single view.
     */
    @NonNull
    public final Group groupHistoryOrder;

    @NonNull
    public final ImageView ivItemRiskRecords1;

    @NonNull
    public final ImageView ivItemRiskRecords2;

    @NonNull
    public final ImageView ivItemRiskRecordsIcon;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvItemRiskRecords1;

    /**
     * The only text field typed as AppCompatTextView rather than TextView. bind therefore casts
     * the found view to that class, and a layout element of another TextView type fails with
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final AppCompatTextView tvItemRiskRecords11;

    @NonNull
    public final TextView tvItemRiskRecords2;

    @NonNull
    public final TextView tvItemRiskRecords21;

    @NonNull
    public final TextView tvItemRiskRecordsAmt;

    @NonNull
    public final TextView tvItemRiskRecordsCount;

    @NonNull
    public final TextView tvItemRiskRecordsName;

    @NonNull
    public final TextView tvItemRiskRecordsReson;

    @NonNull
    public final TextView tvItemRiskRecordsTime;

    @NonNull
    public final TextView tvTagTransfer;

    /**
     * Both line fields are held as plain View, so bind applies no cast to them and any view type
     * carrying these ids is accepted.
     */
    @NonNull
    public final View vItemRiskRecordsLine;

    @NonNull
    public final View vItemRiskRecordsLine2;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check there. Many parameters share the TextView type, so the compiler cannot
     * catch a swapped pair. The argument order in bind's constructor call must stay aligned with
     * this parameter list, or fields will point at the wrong views.
     */
    private ItemRiskRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnItemRiskRecords1, @NonNull MaterialButton btnItemRiskRecords2, @NonNull MaterialButton btnItemRiskRecords3, @NonNull CardView cardTag, @NonNull CardView cardTagTransfer, @NonNull ConstraintLayout clHistoryOrderItem, @NonNull Group groupHistoryOrder, @NonNull ImageView ivItemRiskRecords1, @NonNull ImageView ivItemRiskRecords2, @NonNull ImageView ivItemRiskRecordsIcon, @NonNull TextView tvCarType, @NonNull TextView tvItemRiskRecords1, @NonNull AppCompatTextView tvItemRiskRecords11, @NonNull TextView tvItemRiskRecords2, @NonNull TextView tvItemRiskRecords21, @NonNull TextView tvItemRiskRecordsAmt, @NonNull TextView tvItemRiskRecordsCount, @NonNull TextView tvItemRiskRecordsName, @NonNull TextView tvItemRiskRecordsReson, @NonNull TextView tvItemRiskRecordsTime, @NonNull TextView tvTagTransfer, @NonNull View vItemRiskRecordsLine, @NonNull View vItemRiskRecordsLine2) {
        this.rootView = rootView;
        this.btnItemRiskRecords1 = btnItemRiskRecords1;
        this.btnItemRiskRecords2 = btnItemRiskRecords2;
        this.btnItemRiskRecords3 = btnItemRiskRecords3;
        this.cardTag = cardTag;
        this.cardTagTransfer = cardTagTransfer;
        this.clHistoryOrderItem = clHistoryOrderItem;
        this.groupHistoryOrder = groupHistoryOrder;
        this.ivItemRiskRecords1 = ivItemRiskRecords1;
        this.ivItemRiskRecords2 = ivItemRiskRecords2;
        this.ivItemRiskRecordsIcon = ivItemRiskRecordsIcon;
        this.tvCarType = tvCarType;
        this.tvItemRiskRecords1 = tvItemRiskRecords1;
        this.tvItemRiskRecords11 = tvItemRiskRecords11;
        this.tvItemRiskRecords2 = tvItemRiskRecords2;
        this.tvItemRiskRecords21 = tvItemRiskRecords21;
        this.tvItemRiskRecordsAmt = tvItemRiskRecordsAmt;
        this.tvItemRiskRecordsCount = tvItemRiskRecordsCount;
        this.tvItemRiskRecordsName = tvItemRiskRecordsName;
        this.tvItemRiskRecordsReson = tvItemRiskRecordsReson;
        this.tvItemRiskRecordsTime = tvItemRiskRecordsTime;
        this.tvTagTransfer = tvTagTransfer;
        this.vItemRiskRecordsLine = vItemRiskRecordsLine;
        this.vItemRiskRecordsLine2 = vItemRiskRecordsLine2;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Passes a null parent, so the root's layout parameters have no parent to be resolved against
     * and the view is left unattached. Callers add getRoot to a container themselves.
     */
    @NonNull
    public static ItemRiskRecordsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so it can create matching LayoutParams for the root.
     * attachToRoot is always false, because with true the inflater would return the parent instead
     * of the layout root, and bind would search the wrong view. When z is true, attaching is done
     * afterwards by addView, which requires viewGroup to be non-null.
     */
    @NonNull
    public static ItemRiskRecordsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_risk_records, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Resolves each required child in a fixed order, with one nested null check per lookup. The
     * first lookup that returns null ends the chain and falls through to the throw, so later views
     * are never searched.
     */
    @NonNull
    public static ItemRiskRecordsBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress. It is reassigned just before each
        // findViewById, so on failure the thrown message names exactly the view that was missing.
        int i = R.id.btnItemRiskRecords1;
        // findViewById searches this view and its descendants. The cast throws ClassCastException
        // if the match has a different type, which is a separate failure from the missing-view
        // path.
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btnItemRiskRecords1);
        if (materialButton != null) {
            i = R.id.btnItemRiskRecords2;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.btnItemRiskRecords2);
            if (materialButton2 != null) {
                i = R.id.btnItemRiskRecords3;
                MaterialButton materialButton3 = (MaterialButton) view.findViewById(R.id.btnItemRiskRecords3);
                if (materialButton3 != null) {
                    i = R.id.card_tag;
                    CardView cardView = (CardView) view.findViewById(R.id.card_tag);
                    if (cardView != null) {
                        i = R.id.card_tag_transfer;
                        CardView cardView2 = (CardView) view.findViewById(R.id.card_tag_transfer);
                        if (cardView2 != null) {
                            // The root is cast here without a lookup, since the view passed in is
                            // itself the layout root. i is not updated, so a root of another type
                            // raises ClassCastException rather than the missing-view message. This
                            // cast runs only after the first five children have been found.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.groupHistoryOrder;
                            Group group = (Group) view.findViewById(R.id.groupHistoryOrder);
                            if (group != null) {
                                i = R.id.ivItemRiskRecords1;
                                ImageView imageView = (ImageView) view.findViewById(R.id.ivItemRiskRecords1);
                                if (imageView != null) {
                                    i = R.id.ivItemRiskRecords2;
                                    ImageView imageView2 = (ImageView) view.findViewById(R.id.ivItemRiskRecords2);
                                    if (imageView2 != null) {
                                        i = R.id.ivItemRiskRecordsIcon;
                                        ImageView imageView3 = (ImageView) view.findViewById(R.id.ivItemRiskRecordsIcon);
                                        if (imageView3 != null) {
                                            // Ids mix snake_case (card_tag, tv_car_type,
                                            // tv_tag_transfer) with camelCase, while every field
                                            // uses the camelCase form; tv_car_type, for example,
                                            // feeds tvCarType.
                                            i = R.id.tv_car_type;
                                            TextView textView = (TextView) view.findViewById(R.id.tv_car_type);
                                            if (textView != null) {
                                                i = R.id.tvItemRiskRecords1;
                                                TextView textView2 = (TextView) view.findViewById(R.id.tvItemRiskRecords1);
                                                if (textView2 != null) {
                                                    i = R.id.tvItemRiskRecords11;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvItemRiskRecords11);
                                                    if (appCompatTextView != null) {
                                                        i = R.id.tvItemRiskRecords2;
                                                        TextView textView3 = (TextView) view.findViewById(R.id.tvItemRiskRecords2);
                                                        if (textView3 != null) {
                                                            i = R.id.tvItemRiskRecords21;
                                                            TextView textView4 = (TextView) view.findViewById(R.id.tvItemRiskRecords21);
                                                            if (textView4 != null) {
                                                                i = R.id.tvItemRiskRecordsAmt;
                                                                TextView textView5 = (TextView) view.findViewById(R.id.tvItemRiskRecordsAmt);
                                                                if (textView5 != null) {
                                                                    i = R.id.tvItemRiskRecordsCount;
                                                                    TextView textView6 = (TextView) view.findViewById(R.id.tvItemRiskRecordsCount);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tvItemRiskRecordsName;
                                                                        TextView textView7 = (TextView) view.findViewById(R.id.tvItemRiskRecordsName);
                                                                        if (textView7 != null) {
                                                                            i = R.id.tvItemRiskRecordsReson;
                                                                            TextView textView8 = (TextView) view.findViewById(R.id.tvItemRiskRecordsReson);
                                                                            if (textView8 != null) {
                                                                                i = R.id.tvItemRiskRecordsTime;
                                                                                TextView textView9 = (TextView) view.findViewById(R.id.tvItemRiskRecordsTime);
                                                                                if (textView9 != null) {
                                                                                    i = R.id.tv_tag_transfer;
                                                                                    TextView textView10 = (TextView) view.findViewById(R.id.tv_tag_transfer);
                                                                                    if (textView10 != null) {
                                                                                        i = R.id.vItemRiskRecordsLine;
                                                                                        View findViewById = view.findViewById(R.id.vItemRiskRecordsLine);
                                                                                        if (findViewById != null) {
                                                                                            i = R.id.vItemRiskRecordsLine2;
                                                                                            View findViewById2 = view.findViewById(R.id.vItemRiskRecordsLine2);
                                                                                            if (findViewById2 != null) {
                                                                                                // The root appears twice, first as rootView and
                                                                                                // again as clHistoryOrderItem. The remaining
                                                                                                // arguments follow the constructor's parameter order
                                                                                                // one for one.
                                                                                                return new ItemRiskRecordsBinding(constraintLayout, materialButton, materialButton2, materialButton3, cardView, cardView2, constraintLayout, group, imageView, imageView2, imageView3, textView, textView2, appCompatTextView, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, findViewById, findViewById2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every successful path returns above.
        // getResourceName turns the numeric id back into its full resource name. For example, if
        // every lookup through tvItemRiskRecordsCount succeeds but tvItemRiskRecordsName is
        // absent, i still holds R.id.tvItemRiskRecordsName and the message ends with that id's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
