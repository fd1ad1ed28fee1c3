package badges

import app.text2.SolmeNixLabels
import telmeto.feature.FeatureFlag

/** The badge of the content tier a feature stands for; null for features that are no tier. */
fun badgeIconFor(feature: FeatureFlag): Int? = SolmeNixLabels.toContentTier(feature)?.iconRes
