package locale;

import android.content.Context;

/** The country of the first locale of the app's resources. */
public final class LocaleRepositoryDefault implements LocaleRepository {
    public final Context context;

    public LocaleRepositoryDefault(Context context) {
        this.context = context;
    }

    @Override
    public String getCountry() {
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }
}
