package android.databinding;

/**
 * Supplies instances of non-static binding adapters. Every binding adapter the layouts use
 * (TextViewBindingAdapter, RatingBarBindingAdapter, ImageViewBindingAdapter) is static, so there is
 * nothing to supply.
 */
public interface DataBindingComponent {
}
