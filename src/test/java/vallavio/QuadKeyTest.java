package vallavio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuadKeyTest {

    @Test
    public void fromGeoInterleavesTileBitsPerLevel() {
        // tile x=3, y=5 at level 3 is "213"
        assertEquals("213", QuadKey.from_geo(new double[]{-55.78, -22.5}, 3).toString());
        assertEquals("00", QuadKey.from_geo(new double[]{80.0, -170.0}, 2).toString());
    }

    @Test
    public void fromGeoKeepsTheLastTileAtTheMapEdge() {
        // lat 0 / lon 0 at zoom 1 falls on pixel 256, i.e. the south-east tile
        assertEquals("3", QuadKey.from_geo(new double[]{0.0, 0.0}, 1).toString());
        assertEquals("3", QuadKey.from_geo(new double[]{-90.0, 180.0}, 1).toString());
    }

    @Test(expected = TileSystem.KeyNotValid.class)
    public void rejectsDigitsOutsideZeroToThree() {
        new QuadKey("0124");
    }
}
