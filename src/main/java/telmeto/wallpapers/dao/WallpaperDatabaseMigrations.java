/*
 * Defines schema migrations for the wallpaper database as steps whose version pairs run unbroken
 * from 1 to 8. Each step is a qa.b_2 built with its start and end version, and its a method passes
 * fixed SQL strings, in order, to database.t. Most steps add columns with ALTER TABLE ADD COLUMN,
 * so existing rows keep their data and take the column default, or NULL where none is declared.
 * Step 4 to 5 drops a table and step 7 to 8 creates two, and no step copies or transforms existing
 * row values.
 */
package telmeto.wallpapers.dao;

/**
 * Holds only static migration constants and has no instance state.
 */
public final class WallpaperDatabaseMigrations {
   /**
    * SQLite requires a non-null default when adding a NOT NULL column, so centerInCutout gets
    * DEFAULT 0 and every existing layer row reads 0. The TEXT columns added to the remix tables
    * start as NULL.
    */
   public static final qa.b_2 MIGRATION_1_2 = new qa.b_2(1, 2) {
      @Override
      public void a(ta.a_2 database) {
         database.t("ALTER TABLE WallpaperImageLayer ADD COLUMN centerInCutout INTEGER DEFAULT 0 NOT NULL");
         database.t("ALTER TABLE WallpaperAnimatedImageLayer ADD COLUMN centerInCutout INTEGER DEFAULT 0 NOT NULL");
         database.t("ALTER TABLE WallpaperSnowLayer ADD COLUMN centerInCutout INTEGER DEFAULT 0 NOT NULL");
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN sceneAlignment TEXT");
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN cutoutSide TEXT");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN sceneAlignment TEXT");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN cutoutSide TEXT");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN sceneAlignment TEXT");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN cutoutSide TEXT");
      }
   };

   /**
    * contentTier has no default, so remix rows that existed before this step hold NULL in it.
    */
   public static final qa.b_2 MIGRATION_2_3 = new qa.b_2(2, 3) {
      @Override
      public void a(ta.a_2 database) {
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN contentTier TEXT");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN contentTier TEXT");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN contentTier TEXT");
      }
   };

   public static final qa.b_2 MIGRATION_3_4 = new qa.b_2(3, 4) {
      @Override
      public void a(ta.a_2 database) {
         // isMultilayer and inputRotationScaler are nullable with no default, so older remix rows
         // read NULL for both rather than 0.
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN isMultilayer INTEGER");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN isMultilayer INTEGER");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN isMultilayer INTEGER");
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN inputRotationScaler REAL");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN inputRotationScaler REAL");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN inputRotationScaler REAL");
      }
   };

   public static final qa.b_2 MIGRATION_4_5 = new qa.b_2(4, 5) {
      @Override
      public void a(ta.a_2 database) {
         // Dropping the table removes all of its rows, including the centerInCutout column added
         // in step 1 to 2, and none of the later steps shown recreate it.
         database.t("DROP TABLE WallpaperSnowLayer");
      }
   };

   public static final qa.b_2 MIGRATION_5_6 = new qa.b_2(5, 6) {
      @Override
      public void a(ta.a_2 database) {
         // inheritLayerIndexCutoutOffset starts at -1 and allowZoomScale starts at 0 in existing
         // image and animated image layer rows. Both are NOT NULL, so the defaults are what make
         // the add succeed.
         database.t("ALTER TABLE WallpaperImageLayer ADD COLUMN inheritLayerIndexCutoutOffset INTEGER DEFAULT -1 NOT NULL");
         database.t("ALTER TABLE WallpaperAnimatedImageLayer ADD COLUMN inheritLayerIndexCutoutOffset INTEGER DEFAULT -1 NOT NULL");
         database.t("ALTER TABLE WallpaperImageLayer ADD COLUMN allowZoomScale INTEGER DEFAULT 0 NOT NULL");
         database.t("ALTER TABLE WallpaperAnimatedImageLayer ADD COLUMN allowZoomScale INTEGER DEFAULT 0 NOT NULL");
      }
   };

   public static final qa.b_2 MIGRATION_6_7 = new qa.b_2(6, 7) {
      @Override
      public void a(ta.a_2 database) {
         // The media and three modifier columns have no default, so existing layer rows hold NULL
         // in each.
         database.t("ALTER TABLE WallpaperImageLayer ADD COLUMN wallpaperLayerMedia TEXT");
         database.t("ALTER TABLE WallpaperAnimatedImageLayer ADD COLUMN wallpaperLayerMedia TEXT");
         database.t("ALTER TABLE WallpaperImageLayer ADD COLUMN modifierTintColor INTEGER");
         database.t("ALTER TABLE WallpaperAnimatedImageLayer ADD COLUMN modifierTintColor INTEGER");
         database.t("ALTER TABLE WallpaperImageLayer ADD COLUMN modifierBlendMode TEXT");
         database.t("ALTER TABLE WallpaperAnimatedImageLayer ADD COLUMN modifierBlendMode TEXT");
         database.t("ALTER TABLE WallpaperImageLayer ADD COLUMN modifierFlatColored INTEGER");
         database.t("ALTER TABLE WallpaperAnimatedImageLayer ADD COLUMN modifierFlatColored INTEGER");
      }
   };

   public static final qa.b_2 MIGRATION_7_8 = new qa.b_2(7, 8) {
      @Override
      public void a(ta.a_2 database) {
         // IF NOT EXISTS makes this statement do nothing when the table is already present. The
         // video layer table carries the columns that earlier steps added to the image layer
         // tables, such as centerInCutout, allowZoomScale and the modifier fields, and is keyed by
         // the pair of videoUrl and wallpaperRemixId.
         database.t("CREATE TABLE IF NOT EXISTS `WallpaperVideoLayer` (`videoUrl` TEXT NOT NULL, `rotationInfo` TEXT, `translationInfo` TEXT, `parallaxScale` REAL NOT NULL, `parallaxOnlyOnTilt` INTEGER NOT NULL, `layoutParams` TEXT, `wallpaperRemixId` TEXT NOT NULL, `layerOrder` INTEGER NOT NULL, `centerInCutout` INTEGER NOT NULL, `inheritLayerIndexCutoutOffset` INTEGER NOT NULL, `allowZoomScale` INTEGER NOT NULL, `wallpaperLayerMedia` TEXT, `modifierTintColor` INTEGER, `modifierBlendMode` TEXT, `modifierFlatColored` INTEGER, PRIMARY KEY(`videoUrl`, `wallpaperRemixId`))");
         // The audio layer table has five columns and is keyed by audioUrl plus wallpaperRemixId,
         // so one remix can hold a given audio URL only once.
         database.t("CREATE TABLE IF NOT EXISTS `WallpaperAudioLayer` (`audioUrl` TEXT NOT NULL, `parallaxScale` REAL NOT NULL, `wallpaperRemixId` TEXT NOT NULL, `layerOrder` INTEGER NOT NULL, `wallpaperLayerMedia` TEXT, PRIMARY KEY(`audioUrl`, `wallpaperRemixId`))");
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN sourceLink TEXT");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN sourceLink TEXT");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN sourceLink TEXT");
         // Adding sourceLink, sourceLinkDescription, buyLink, buyLinkDescription, author and
         // authorLink to WallpaperCategory and WallpaperDesign is what lets the category DAO's
         // insert and join queries name those columns on databases upgraded from version 7.
         database.t("ALTER TABLE WallpaperCategory ADD COLUMN sourceLink TEXT");
         database.t("ALTER TABLE WallpaperDesign ADD COLUMN sourceLink TEXT");
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN sourceLinkDescription TEXT");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN sourceLinkDescription TEXT");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN sourceLinkDescription TEXT");
         database.t("ALTER TABLE WallpaperCategory ADD COLUMN sourceLinkDescription TEXT");
         database.t("ALTER TABLE WallpaperDesign ADD COLUMN sourceLinkDescription TEXT");
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN buyLink TEXT");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN buyLink TEXT");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN buyLink TEXT");
         database.t("ALTER TABLE WallpaperCategory ADD COLUMN buyLink TEXT");
         database.t("ALTER TABLE WallpaperDesign ADD COLUMN buyLink TEXT");
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN buyLinkDescription TEXT");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN buyLinkDescription TEXT");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN buyLinkDescription TEXT");
         database.t("ALTER TABLE WallpaperCategory ADD COLUMN buyLinkDescription TEXT");
         database.t("ALTER TABLE WallpaperDesign ADD COLUMN buyLinkDescription TEXT");
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN author TEXT");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN author TEXT");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN author TEXT");
         database.t("ALTER TABLE WallpaperCategory ADD COLUMN author TEXT");
         database.t("ALTER TABLE WallpaperDesign ADD COLUMN author TEXT");
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN authorLink TEXT");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN authorLink TEXT");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN authorLink TEXT");
         database.t("ALTER TABLE WallpaperCategory ADD COLUMN authorLink TEXT");
         database.t("ALTER TABLE WallpaperDesign ADD COLUMN authorLink TEXT");
         // fallbackImageUrl goes only to the three remix tables, not to the category or design
         // tables.
         database.t("ALTER TABLE WallpaperRemixImage ADD COLUMN fallbackImageUrl TEXT");
         database.t("ALTER TABLE WallpaperRemixColor ADD COLUMN fallbackImageUrl TEXT");
         database.t("ALTER TABLE WallpaperRemixParallax ADD COLUMN fallbackImageUrl TEXT");
      }
   };
}
