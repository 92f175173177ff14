/*
 * Creates three PlacementKey constants when the class loads, each pairing a fixed id string with
 * the config read from AppConfigHolder.current at that moment and an empty string.
 */
package unnamed;

public final class PlacementIds implements PlacementProvider {
   public static final PlacementKey placementPrimary;
   public static final PlacementKey placementSecondary;
   public static final PlacementKey placementTertiary;

   static {
      ConfigValues config = (ConfigValues) AppConfigHolder.current.value;
      placementPrimary = new PlacementKey("45761323", config, "");
      placementSecondary = new PlacementKey("45762029", config, "");
      placementTertiary = new PlacementKey("45762030", config, "");
   }
}
