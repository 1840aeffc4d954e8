/*
 * Holds typed references to the views of the ac_person_info layout, so callers can reach them
 * without their own findViewById calls. Both inflate methods build the view tree from
 * R.layout.ac_person_info and pass its root to bind. bind looks up all thirty child views by id in
 * a fixed order, wraps the title_layout subtree in a LayoutWhiteBackBinding, and only then runs
 * the private constructor. Every field is final and set once, so an instance never changes after
 * it is built. If any required view is absent, bind throws rather than returning a partly filled
 * binding.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Implements ViewBinding, so code that handles any binding can work with this one through getRoot
 * alone.
 */
public final class AcPersonInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it is private and handed out only through getRoot, and its
   * type is fixed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id address_layout must be one. bind assigns the
   * generic lookup result to a LinearLayout local, so a view of another type fails there with a
   * ClassCastException rather than later. The other layout fields follow the same rule.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout aliLayout;

  @NonNull
  public final LinearLayout bankAccountLayout;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final LinearLayout bankLocationLayout;

  @NonNull
  public final LinearLayout bankNameLayout;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout promoterLayout;

  @NonNull
  public final LinearLayout rangeLayout;

  /**
   * Holds the binding of the included title_layout subtree rather than a raw view, giving access
   * to that subtree's own children through LayoutWhiteBackBinding.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  /**
   * Like every tv field, this must be a TextView in the layout; the same typed assignment in bind
   * enforces it.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvAliName;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankLocation;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPromoterId;

  @NonNull
  public final TextView tvPromoterName;

  @NonNull
  public final TextView tvPromoterPhone;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvSimpleName;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after finding it non-null.
   */
  private AcPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLayout,
      @NonNull LinearLayout aliLayout, @NonNull LinearLayout bankAccountLayout,
      @NonNull LinearLayout bankLayout, @NonNull LinearLayout bankLocationLayout,
      @NonNull LinearLayout bankNameLayout, @NonNull LinearLayout cityLayout,
      @NonNull LinearLayout emailLayout, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout promoterLayout, @NonNull LinearLayout rangeLayout,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvAli, @NonNull TextView tvAliName, @NonNull TextView tvBank,
      @NonNull TextView tvBankAccount, @NonNull TextView tvBankLocation,
      @NonNull TextView tvBankName, @NonNull TextView tvCity, @NonNull TextView tvEmail,
      @NonNull TextView tvName, @NonNull TextView tvPersonName, @NonNull TextView tvPhone,
      @NonNull TextView tvPromoterId, @NonNull TextView tvPromoterName,
      @NonNull TextView tvPromoterPhone, @NonNull TextView tvRange, @NonNull TextView tvShopId,
      @NonNull TextView tvSimpleName) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.aliLayout = aliLayout;
    this.bankAccountLayout = bankAccountLayout;
    this.bankLayout = bankLayout;
    this.bankLocationLayout = bankLocationLayout;
    this.bankNameLayout = bankNameLayout;
    this.cityLayout = cityLayout;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.promoterLayout = promoterLayout;
    this.rangeLayout = rangeLayout;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvAli = tvAli;
    this.tvAliName = tvAliName;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvBankLocation = tvBankLocation;
    this.tvBankName = tvBankName;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPersonName = tvPersonName;
    this.tvPhone = tvPhone;
    this.tvPromoterId = tvPromoterId;
    this.tvPromoterName = tvPromoterName;
    this.tvPromoterPhone = tvPromoterPhone;
    this.tvRange = tvRange;
    this.tvShopId = tvShopId;
    this.tvSimpleName = tvSimpleName;
  }

  /**
   * Returns the LinearLayout that bind received, cast once when the binding was built.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent; without a parent, the layout_ attributes on the root get no
   * LayoutParams from a container.
   */
  @NonNull
  public static AcPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies matching
    // LayoutParams and the view is added by hand below.
    View root = inflater.inflate(R.layout.ac_person_info, parent, false);
    // Passing true requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing view throws only after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView and returns a filled binding, or throws a
   * NullPointerException naming the first id that was not found. rootView must be a LinearLayout,
   * because it is cast on success.
   */
  @NonNull
  public static AcPersonInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the error code below with id still set,
    // while success returns from inside the block; the statements after the block run only on a
    // miss.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null instead of throwing when nothing has the id.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.ali_layout;
      LinearLayout aliLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliLayout == null) {
        break missingId;
      }

      id = R.id.bank_account_layout;
      LinearLayout bankAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLayout == null) {
        break missingId;
      }

      id = R.id.bank_layout;
      LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bank_location_layout;
      LinearLayout bankLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLocationLayout == null) {
        break missingId;
      }

      id = R.id.bank_name_layout;
      LinearLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.promoter_layout;
      LinearLayout promoterLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoterLayout == null) {
        break missingId;
      }

      id = R.id.range_layout;
      LinearLayout rangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before tv_address is looked up, so any checks LayoutWhiteBackBinding.bind makes on
      // the included views happen ahead of the remaining lookups here.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_ali_name;
      TextView tvAliName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliName == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_location;
      TextView tvBankLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLocation == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_promoter_id;
      TextView tvPromoterId = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoterId == null) {
        break missingId;
      }

      id = R.id.tv_promoter_name;
      TextView tvPromoterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoterName == null) {
        break missingId;
      }

      id = R.id.tv_promoter_phone;
      TextView tvPromoterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoterPhone == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_shop_id;
      TextView tvShopId = ViewBindings.findChildViewById(rootView, id);
      if (tvShopId == null) {
        break missingId;
      }

      id = R.id.tv_simple_name;
      TextView tvSimpleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleName == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast on rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new AcPersonInfoBinding((LinearLayout) rootView, addressLayout, aliLayout,
          bankAccountLayout, bankLayout, bankLocationLayout, bankNameLayout, cityLayout,
          emailLayout, nameLayout, promoterLayout, rangeLayout, binding_titleLayout, tvAddress,
          tvAli, tvAliName, tvBank, tvBankAccount, tvBankLocation, tvBankName, tvCity, tvEmail,
          tvName, tvPersonName, tvPhone, tvPromoterId, tvPromoterName, tvPromoterPhone, tvRange,
          tvShopId, tvSimpleName);
    }
    // id still holds the value set just before the failing lookup. Example: if address_layout
    // through tv_city are all found but tv_email is not, the break leaves id = R.id.tv_email, and
    // getResourceName yields a full name ending in id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whatever the missing view's type, and the message carries
    // the resource name instead of the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
