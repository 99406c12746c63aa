/*
 * Models one launch announcement delivered as JSON, mapping upper-case keys onto a numeric id, a
 * localized body, close and open buttons, an image string and a type string. LaunchAnnouncementR
 * carries a list of these, and each button in turn holds a TitleLocalizable for its label.
 * Equality, hashing and toString cover all six fields, while getters exist for every field except
 * type.
 */
package com.calletia.healthly.objects.http_responses.launch_announcement;


import com.google.gson.annotations.SerializedName;
import com.calletia.healthly.objects.http_responses.LanguageDC;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchAnnouncementDC {

  @SerializedName("ID")
  private final int id;
  /**
   * The body reuses LanguageDC, the same localized-text type DeseaseDC uses for LNG, not the Body
   * class of this package.
   */
  @SerializedName("BODY")
  private final LanguageDC body;
  @SerializedName("CLOSE_BUTTON")
  private final CloseButton close_button;
  @SerializedName("IMAGE")
  private final String image;
  @SerializedName("OPEN_BUTTON")
  private final OpenButton open_button;
  /**
   * Stored and compared but exposed by no getter, so within this class it matters only to equals,
   * hashCode and toString.
   */
  @SerializedName("ANNOUNCEMENT_TYPE")
  private final String type;

  public LaunchAnnouncementDC(int id, LanguageDC languageDC, CloseButton closeButton, String image, OpenButton openButton, String type) {
    Intrinsics.e(languageDC, "body");
    Intrinsics.e(closeButton, "close_button");
    Intrinsics.e(image, "image");
    Intrinsics.e(openButton, "open_button");
    Intrinsics.e(type, "type");
    this.id = id;
    this.body = languageDC;
    this.close_button = closeButton;
    this.image = image;
    this.open_button = openButton;
    this.type = type;
  }

  public final LanguageDC getBody() {
    return this.body;
  }

  public final CloseButton getCloseButton() {
    return this.close_button;
  }

  public final int getId() {
    return this.id;
  }

  public final String getImage() {
    return this.image;
  }

  public final OpenButton getOpenButton() {
    return this.open_button;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LaunchAnnouncementDC) {
        LaunchAnnouncementDC other = (LaunchAnnouncementDC) obj;
        // The int id is compared with ==, the object fields with Intrinsics.areEqual, which also
        // counts two nulls as equal.
        if (this.id == other.id && Intrinsics.areEqual(this.body, other.body) && Intrinsics.areEqual(this.close_button, other.close_button) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.open_button, other.open_button) && Intrinsics.areEqual(this.type, other.type)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Integer.valueOf(id).hashCode() is the id itself, so id 7 with all other fields null gives
    // 7*31^5 = 200404057.
    int afterId = Integer.valueOf(this.id).hashCode() * 31;
    LanguageDC languageDC = this.body;
    int i = 0;
    int afterBody = (afterId + (languageDC != null ? languageDC.hashCode() : 0)) * 31;
    CloseButton closeButton = this.close_button;
    int afterClose = (afterBody + (closeButton != null ? closeButton.hashCode() : 0)) * 31;
    String image = this.image;
    int afterImage = (afterClose + (image != null ? image.hashCode() : 0)) * 31;
    OpenButton openButton = this.open_button;
    int afterOpen = (afterImage + (openButton != null ? openButton.hashCode() : 0)) * 31;
    String type = this.type;
    if (type != null) {
      i = type.hashCode();
    }
    return afterOpen + i;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("LaunchAnnouncementDC(id=");
    sb.append(this.id);
    sb.append(", body=");
    sb.append(this.body);
    sb.append(", close_button=");
    sb.append(this.close_button);
    sb.append(", image=");
    sb.append(this.image);
    sb.append(", open_button=");
    sb.append(this.open_button);
    sb.append(", type=");
    return sb.append(this.type).append(")").toString();
  }
}
