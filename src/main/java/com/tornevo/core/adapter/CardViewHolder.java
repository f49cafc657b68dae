/*
 * Builds a CardItemBinding2 for a list row by looking up each required child of itemView by
 * resource ID. The Boolean passed to the constructor chooses between two layout shapes. Both paths
 * nest one null check per child in a fixed order, so the first absent child stops the walk, and
 * only a complete walk creates a binding and returns. Each path stores its result in a different
 * field, binding or fallbackBinding, and leaves the other null. A failed walk ends in a
 * NullPointerException naming the first missing child, so a half-filled holder is never produced.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CardItemBinding2;
import databinding.CourseActionsBinding;
import views.ViewFinder;

/**
 * Both binding fields are public, so code using this holder reads whichever one the chosen path
 * filled; reading the other one yields null.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned on every path that returns normally. The card-rooted path stores the built binding
     * here and the linear-rooted path stores null, which satisfies Java's rule that a final field
     * is set exactly once before the constructor completes.
     */
    public final CardItemBinding2 binding;
    /**
     * Non-final and filled only by the linear-rooted path; after the card-rooted path it keeps its
     * default null.
     */
    public CardItemBinding2 fallbackBinding;

    // Binds the card-rooted layout when the flag is set, otherwise the linear-rooted layout;
    // "id" tracks the view reported when a required child is missing.
    public CardViewHolder(View itemView, Boolean fallback) {
        // super must run first; it records itemView as this holder's view, and all lookups below
        // search within it.
        super(itemView);
        // Unboxing the Boolean throws a NullPointerException when the argument is null, before any
        // lookup takes place, so callers must pass TRUE or FALSE.
        boolean isFallback = fallback;
        // This starting value is the report for the child 2131362634 on both paths. Neither walk's
        // check of textView2634 has an else branch, so a null there falls through with id
        // untouched. Example: with every earlier child present and 2131362634 absent, the message
        // names 2131362634.
        int id = 2131362634;
        // The card-rooted walk writes id only in else branches or just before a lookup that has no
        // else. Each successful if nests the next lookup inside it, so the order of the checks is
        // the order in which missing children are reported.
        if (isFallback) {
            // The first child is checked before itemView is cast, so a missing 2131362292 is
            // reported as a missing view rather than as a cast failure.
            TextView textView2292 = (TextView) ViewFinder.findChildViewById(2131362292, itemView);
            if (textView2292 != null) {
                // This path requires the row's root view to be a CardView; any other root type
                // throws ClassCastException here. The same root object is later passed twice to
                // the binding.
                CardView rootCard = (CardView) itemView;
                TextView textView2313 = (TextView) ViewFinder.findChildViewById(2131362313, itemView);
                if (textView2313 != null) {
                    TextView textView2318 = (TextView) ViewFinder.findChildViewById(2131362318, itemView);
                    if (textView2318 != null) {
                        TextView textView2526 = (TextView) ViewFinder.findChildViewById(2131362526, itemView);
                        if (textView2526 != null) {
                            ImageView imageView2550 = (ImageView) ViewFinder.findChildViewById(2131362550, itemView);
                            if (imageView2550 != null) {
                                TextView textView2631 = (TextView) ViewFinder.findChildViewById(2131362631, itemView);
                                if (textView2631 != null) {
                                    TextView textView2632 = (TextView) ViewFinder.findChildViewById(2131362632, itemView);
                                    if (textView2632 != null) {
                                        TextView textView2633 = (TextView) ViewFinder.findChildViewById(2131362633, itemView);
                                        if (textView2633 != null) {
                                            TextView textView2634 = (TextView) ViewFinder.findChildViewById(2131362634, itemView);
                                            if (textView2634 != null) {
                                                TextView textView2635 = (TextView) ViewFinder.findChildViewById(2131362635, itemView);
                                                if (textView2635 != null) {
                                                    TextView textView2743 = (TextView) ViewFinder.findChildViewById(2131362743, itemView);
                                                    if (textView2743 != null) {
                                                        // id is set before the lookup because the check
                                                        // below has no else; if imageView2869 is null the
                                                        // walk unwinds to the throw with id already
                                                        // 2131362869.
                                                        id = 2131362869;
                                                        ImageView imageView2869 = (ImageView) ViewFinder.findChildViewById(2131362869, itemView);
                                                        if (imageView2869 != null) {
                                                            // Once found, this child is not stored as a plain
                                                            // view: it is wrapped in its own
                                                            // CourseActionsBinding, and that nested binding goes
                                                            // into CardItemBinding2.
                                                            View actionsView = ViewFinder.findChildViewById(2131363011, itemView);
                                                            if (actionsView != null) {
                                                                CourseActionsBinding actions = CourseActionsBinding.bind(actionsView);
                                                                // Pre-set because the following check has no else
                                                                // branch.
                                                                id = 2131363023;
                                                                // The LinearLayout cast result is only compared with
                                                                // null and then dropped, yet its absence still
                                                                // aborts the walk.
                                                                if ((LinearLayout) ViewFinder.findChildViewById(2131363023, itemView) != null) {
                                                                    ImageView imageView3043 = (ImageView) ViewFinder.findChildViewById(2131363043, itemView);
                                                                    if (imageView3043 != null) {
                                                                        ImageView imageView3059 = (ImageView) ViewFinder.findChildViewById(2131363059, itemView);
                                                                        if (imageView3059 != null) {
                                                                            TextView textView3267 = (TextView) ViewFinder.findChildViewById(2131363267, itemView);
                                                                            if (textView3267 != null) {
                                                                                // The same ID is cast to ImageButton in the
                                                                                // linear-rooted walk; in either layout the child
                                                                                // must be an instance of the cast type or a
                                                                                // ClassCastException is thrown.
                                                                                ImageView imageView3972 = (ImageView) ViewFinder.findChildViewById(2131363972, itemView);
                                                                                if (imageView3972 != null) {
                                                                                    // Pre-set again because the ImageButton check below
                                                                                    // has no else; 2131363974 is required but not kept
                                                                                    // in the binding.
                                                                                    id = 2131363974;
                                                                                    if ((ImageButton) ViewFinder.findChildViewById(2131363974, itemView) != null) {
                                                                                        LinearLayout layout3975 = (LinearLayout) ViewFinder.findChildViewById(2131363975, itemView);
                                                                                        if (layout3975 != null) {
                                                                                            // Presence check only; a null sends control to the
                                                                                            // else that sets id to 2131363977.
                                                                                            if ((TextView) ViewFinder.findChildViewById(2131363977, itemView) != null) {
                                                                                                ImageView imageView4381 = (ImageView) ViewFinder.findChildViewById(2131364381, itemView);
                                                                                                if (imageView4381 != null) {
                                                                                                    TextView textView4662 = (TextView) ViewFinder.findChildViewById(2131364662, itemView);
                                                                                                    if (textView4662 != null) {
                                                                                                        TextView textView4666 = (TextView) ViewFinder.findChildViewById(2131364666, itemView);
                                                                                                        if (textView4666 != null) {
                                                                                                            // Arguments are positional. This path passes
                                                                                                            // rootCard both as the root and in the third slot.
                                                                                                            // It includes imageView2869 and imageView3972, which
                                                                                                            // the linear-rooted walk never stores, and omits the
                                                                                                            // children only that walk stores (2131362293,
                                                                                                            // 2131362435, 2131363225). Changing this list means
                                                                                                            // matching CardItemBinding2's parameter order.
                                                                                                            binding = new CardItemBinding2(
                                                                                                                    rootCard,
                                                                                                                    textView2292,
                                                                                                                    rootCard,
                                                                                                                    textView2313,
                                                                                                                    textView2318,
                                                                                                                    textView2526,
                                                                                                                    imageView2550,
                                                                                                                    textView2631,
                                                                                                                    textView2632,
                                                                                                                    textView2633,
                                                                                                                    textView2634,
                                                                                                                    textView2635,
                                                                                                                    textView2743,
                                                                                                                    imageView2869,
                                                                                                                    actions,
                                                                                                                    imageView3043,
                                                                                                                    imageView3059,
                                                                                                                    textView3267,
                                                                                                                    imageView3972,
                                                                                                                    layout3975,
                                                                                                                    imageView4381,
                                                                                                                    textView4662,
                                                                                                                    textView4666);
                                                                                                            // Returning here skips the shared throw after the
                                                                                                            // card walk; it is the only normal exit from this
                                                                                                            // branch.
                                                                                                            return;
                                                                                                        }
                                                                                                        // Reached when every child up to 2131364662 exists
                                                                                                        // but 2131364666 does not.
                                                                                                        id = 2131364666;
                                                                                                    } else {
                                                                                                        // Each else below records the ID of the lookup that
                                                                                                        // failed at its own nesting depth, then control
                                                                                                        // drops straight to the throw.
                                                                                                        id = 2131364662;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = 2131364381;
                                                                                                }
                                                                                            } else {
                                                                                                id = 2131363977;
                                                                                            }
                                                                                        } else {
                                                                                            id = 2131363975;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    id = 2131363972;
                                                                                }
                                                                            } else {
                                                                                id = 2131363267;
                                                                            }
                                                                        } else {
                                                                            id = 2131363059;
                                                                        }
                                                                    } else {
                                                                        id = 2131363043;
                                                                    }
                                                                }
                                                            } else {
                                                                id = 2131363011;
                                                            }
                                                        }
                                                    } else {
                                                        id = 2131362743;
                                                    }
                                                } else {
                                                    id = 2131362635;
                                                }
                                            }
                                        } else {
                                            id = 2131362633;
                                        }
                                    } else {
                                        id = 2131362632;
                                    }
                                } else {
                                    id = 2131362631;
                                }
                            } else {
                                id = 2131362550;
                            }
                        } else {
                            id = 2131362526;
                        }
                    } else {
                        id = 2131362318;
                    }
                } else {
                    id = 2131362313;
                }
            } else {
                id = 2131362292;
            }
            // getResourceName turns the integer ID into its package:type/entry name, so the
            // message shows the layout ID rather than a raw number. An id with no resource behind
            // it would make this call throw Resources.NotFoundException instead.
            String resourceName = itemView.getResources().getResourceName(id);
            // Throwing aborts construction, so no holder with partially bound views reaches the
            // caller.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The linear-rooted walk checks a similar ordered list with differences: it adds
        // 2131362293 (as a CardView), 2131362435, 2131362739 and 2131363225, and drops 2131362869,
        // 2131363023 and 2131363974. A change to one layout's children needs a matching change
        // only in its own walk.
        TextView textView2292 = (TextView) ViewFinder.findChildViewById(2131362292, itemView);
        if (textView2292 != null) {
            // pendingId holds the ID of a lookup whose failure is handled by an else that copies
            // it into id. Example: if cardView2293 is null, control reaches the else at the bottom
            // with pendingId still 2131362293, so that ID is reported.
            int pendingId = 2131362293;
            CardView cardView2293 = (CardView) ViewFinder.findChildViewById(2131362293, itemView);
            if (cardView2293 != null) {
                TextView textView2313 = (TextView) ViewFinder.findChildViewById(2131362313, itemView);
                // This walk inverts some checks: a null result sets id directly in the if branch,
                // and the remaining lookups nest in the else, so these children need neither a
                // pre-set id nor pendingId.
                if (textView2313 == null) {
                    id = 2131362313;
                } else {
                    TextView textView2318 = (TextView) ViewFinder.findChildViewById(2131362318, itemView);
                    if (textView2318 == null) {
                        id = 2131362318;
                    } else {
                        // pendingId moves forward only at checks whose else copies it; children
                        // checked with the inverted style in between leave it alone.
                        pendingId = 2131362435;
                        TextView textView2435 = (TextView) ViewFinder.findChildViewById(2131362435, itemView);
                        if (textView2435 != null) {
                            // From 2131362526 through 2131362633 the inverted style runs unbroken,
                            // each null setting id to the failing child's own ID.
                            TextView textView2526 = (TextView) ViewFinder.findChildViewById(2131362526, itemView);
                            if (textView2526 == null) {
                                id = 2131362526;
                            } else {
                                ImageView imageView2550 = (ImageView) ViewFinder.findChildViewById(2131362550, itemView);
                                if (imageView2550 == null) {
                                    id = 2131362550;
                                } else {
                                    TextView textView2631 = (TextView) ViewFinder.findChildViewById(2131362631, itemView);
                                    if (textView2631 == null) {
                                        id = 2131362631;
                                    } else {
                                        TextView textView2632 = (TextView) ViewFinder.findChildViewById(2131362632, itemView);
                                        if (textView2632 == null) {
                                            id = 2131362632;
                                        } else {
                                            TextView textView2633 = (TextView) ViewFinder.findChildViewById(2131362633, itemView);
                                            if (textView2633 == null) {
                                                id = 2131362633;
                                            } else {
                                                TextView textView2634 = (TextView) ViewFinder.findChildViewById(2131362634, itemView);
                                                // Like the card walk, this check has no else, so a
                                                // missing 2131362634 is reported through id's
                                                // starting value.
                                                if (textView2634 != null) {
                                                    TextView textView2635 = (TextView) ViewFinder.findChildViewById(2131362635, itemView);
                                                    if (textView2635 == null) {
                                                        id = 2131362635;
                                                    } else {
                                                        // 2131362739 is tested for presence only and not
                                                        // stored; its failure is reported through pendingId.
                                                        pendingId = 2131362739;
                                                        if ((LinearLayout) ViewFinder.findChildViewById(2131362739, itemView) != null) {
                                                            TextView textView2743 = (TextView) ViewFinder.findChildViewById(2131362743, itemView);
                                                            if (textView2743 == null) {
                                                                id = 2131362743;
                                                            } else {
                                                                // On both paths CourseActionsBinding.bind is only
                                                                // called after this lookup has returned a non-null
                                                                // view.
                                                                View actionsView = ViewFinder.findChildViewById(2131363011, itemView);
                                                                if (actionsView == null) {
                                                                    id = 2131363011;
                                                                } else {
                                                                    CourseActionsBinding actions = CourseActionsBinding.bind(actionsView);
                                                                    // From here the two bookkeeping variables alternate:
                                                                    // pendingId is set before lookups whose else copies
                                                                    // it, and id is set directly before lookups that
                                                                    // have no else. Example: a null imageView3059 leaves
                                                                    // id at 2131363059, set just before its lookup.
                                                                    pendingId = 2131363043;
                                                                    ImageView imageView3043 = (ImageView) ViewFinder.findChildViewById(2131363043, itemView);
                                                                    if (imageView3043 != null) {
                                                                        id = 2131363059;
                                                                        ImageView imageView3059 = (ImageView) ViewFinder.findChildViewById(2131363059, itemView);
                                                                        if (imageView3059 != null) {
                                                                            pendingId = 2131363225;
                                                                            TextView textView3225 = (TextView) ViewFinder.findChildViewById(2131363225, itemView);
                                                                            // textView3225 exists only in this walk; it is
                                                                            // stored in the binding between imageView3059 and
                                                                            // textView3267.
                                                                            if (textView3225 != null) {
                                                                                id = 2131363267;
                                                                                TextView textView3267 = (TextView) ViewFinder.findChildViewById(2131363267, itemView);
                                                                                if (textView3267 != null) {
                                                                                    // The ID that the card walk casts to ImageView is
                                                                                    // cast to ImageButton here and kept out of the
                                                                                    // binding; only its presence matters.
                                                                                    pendingId = 2131363972;
                                                                                    if ((ImageButton) ViewFinder.findChildViewById(2131363972, itemView) != null) {
                                                                                        id = 2131363975;
                                                                                        LinearLayout layout3975 = (LinearLayout) ViewFinder.findChildViewById(2131363975, itemView);
                                                                                        if (layout3975 != null) {
                                                                                            pendingId = 2131363977;
                                                                                            if ((TextView) ViewFinder.findChildViewById(2131363977, itemView) != null) {
                                                                                                id = 2131364381;
                                                                                                ImageView imageView4381 = (ImageView) ViewFinder.findChildViewById(2131364381, itemView);
                                                                                                if (imageView4381 != null) {
                                                                                                    pendingId = 2131364662;
                                                                                                    TextView textView4662 = (TextView) ViewFinder.findChildViewById(2131364662, itemView);
                                                                                                    if (textView4662 != null) {
                                                                                                        id = 2131364666;
                                                                                                        TextView textView4666 = (TextView) ViewFinder.findChildViewById(2131364666, itemView);
                                                                                                        if (textView4666 != null) {
                                                                                                            // binding is final and must be assigned on this path
                                                                                                            // too, so it is set to null and the built result
                                                                                                            // goes to fallbackBinding instead.
                                                                                                            binding = null;
                                                                                                            // The root is cast to LinearLayout, so this path
                                                                                                            // requires a LinearLayout root and throws
                                                                                                            // ClassCastException otherwise; cardView2293 fills
                                                                                                            // the third slot that the card path fills with its
                                                                                                            // root.
                                                                                                            fallbackBinding = new CardItemBinding2(
                                                                                                                    (LinearLayout) itemView,
                                                                                                                    textView2292,
                                                                                                                    cardView2293,
                                                                                                                    textView2313,
                                                                                                                    textView2318,
                                                                                                                    textView2435,
                                                                                                                    textView2526,
                                                                                                                    imageView2550,
                                                                                                                    textView2631,
                                                                                                                    textView2632,
                                                                                                                    textView2633,
                                                                                                                    textView2634,
                                                                                                                    textView2635,
                                                                                                                    textView2743,
                                                                                                                    actions,
                                                                                                                    imageView3043,
                                                                                                                    imageView3059,
                                                                                                                    textView3225,
                                                                                                                    textView3267,
                                                                                                                    layout3975,
                                                                                                                    imageView4381,
                                                                                                                    textView4662,
                                                                                                                    textView4666);
                                                                                                            // Only normal exit from the linear walk; falling out
                                                                                                            // of any level of the nesting reaches the throw
                                                                                                            // below.
                                                                                                            return;
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Example: every child through 2131364381 present
                                                                                                        // and textView4662 null leaves pendingId at
                                                                                                        // 2131364662, which this copies into id.
                                                                                                        id = pendingId;
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                id = pendingId;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        id = pendingId;
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                id = pendingId;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        id = pendingId;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            id = pendingId;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            id = pendingId;
                        }
                    }
                }
            } else {
                // Reached when 2131362293 is missing, since pendingId has not moved yet.
                id = pendingId;
            }
        } else {
            // The first child has no pendingId; its ID is written directly.
            id = 2131362292;
        }
        // Same reporting as the card walk: the first missing child's resource name is appended to
        // the fixed message prefix.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
