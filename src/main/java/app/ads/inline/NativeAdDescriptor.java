package app.ads.inline;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import app.image.ImageRequest;

import java.util.List;

public abstract class NativeAdDescriptor {

   public abstract CharSequence getCallToAction();

   public abstract CharSequence getHeadline();

   public abstract CharSequence getBody();

   public abstract ImageRequest getIcon();

   public abstract List<ImageRequest> getImages();

   public abstract CharSequence getPrice();

   public abstract CharSequence getStore();

   public abstract String getAdvertiser();

   public abstract Double getStarRating();

   public abstract ImageRequest getLogo();

   public abstract void registerView(DraleVikView view);

   public final CharSequence sanitizeText(CharSequence charSequence) {
      String text = "\n               "
            + (TextUtils.isEmpty(charSequence) ? "<none>" : String.valueOf(charSequence))
            + "\n               \n               ";

      // Trim the text like Kotlin's trimIndent(): drop a blank first and last line
      // and remove the indent shared by all non-blank lines.
      String[] lines = text.split("\r\n|\n|\r", -1);
      boolean[] blank = new boolean[lines.length];
      int minIndent = -1;
      for (int i = 0; i < lines.length; i++) {
         String line = lines[i];
         int indent = 0;
         // Both whitespace tests count, so non-breaking spaces also count as indentation.
         while (indent < line.length()
               && (Character.isWhitespace(line.charAt(indent)) || Character.isSpaceChar(line.charAt(indent)))) {
            indent++;
         }
         blank[i] = indent == line.length();
         if (!blank[i] && (minIndent == -1 || indent < minIndent)) {
            minIndent = indent;
         }
      }
      // With every line blank there is no shared indent, so nothing is stripped.
      if (minIndent == -1) {
         minIndent = 0;
      }

      int lastIndex = lines.length - 1;
      StringBuilder result = new StringBuilder(text.length());
      boolean first = true;
      for (int i = 0; i < lines.length; i++) {
         if ((i == 0 || i == lastIndex) && blank[i]) {
            continue;
         }
         if (!first) {
            result.append("\n");
         }
         String line = lines[i];
         // Lines shorter than the indent, meaning blank ones, become empty instead of throwing.
         result.append(line.substring(Math.min(minIndent, line.length())));
         first = false;
      }
      return result.toString();
   }

   @Override
   public String toString() {
      // Labels are appended with no separators; the line breaks come only from the sanitized
      // values.
      StringBuilder sb = new StringBuilder()
            .append("callToAction:").append(sanitizeText(getCallToAction()))
            .append("headline: ").append(sanitizeText(getHeadline()))
            .append("body: ").append(sanitizeText(getBody()))
            .append("icon: ").append(formatImage(getIcon()))
            .append("images: ");

      List<ImageRequest> images = getImages();
      if (images == null || images.size() == 0) {
         sb.append("<none>");
      } else {
         for (int i = 0; i < images.size(); i++) {
            // Images are numbered from zero in list order.
            sb.append("image_").append(i).append(": ").append(formatImage(images.get(i)));
         }
      }
      sb.append("price: ").append(sanitizeText(getPrice()))
            .append("store: ").append(sanitizeText(getStore()))
            .append("advertiser: ").append(sanitizeText(getAdvertiser()))
            .append("starRating: ").append(getStarRating());
      return sb.toString();
   }

   public final CharSequence formatImage(ImageRequest imageRequest) {
      if (imageRequest == null) {
         return "<none>";
      }
      Uri uri = imageRequest.getUri();
      String value;
      if (uri == null || (value = uri.toString()) == null) {
         value = "";
      }

      final Drawable drawable = imageRequest.getDrawable();
      if (drawable != null && drawable instanceof BitmapDrawable) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
         value = ConcatUtils.concat(value, ", ")
               .append(bitmapDrawable.getBitmap().getWidth())
               .append("x")
               .append(bitmapDrawable.getBitmap().getHeight())
               .toString();
      }
      return sanitizeText(value);
   }
}
