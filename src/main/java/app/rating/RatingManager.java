/*
 * Contract for checking whether a rating prompt is due and postponing it.
 */
package app.rating;

import cm.lib.core.in.ICMMgr;

public interface RatingManager extends ICMMgr {

  boolean isRatingDue();

  void postponeRating();

}
