// Stand-in for GeckoLib's BakedGeoModel (software.bernie.geckolib.cache.object.BakedGeoModel): the bones and cubes of a .geo.json model.
package software.bernie.geckolib.cache.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;

// cubes: {minX, minY, minZ, maxX, maxY, maxZ} in blocks
public record BakedGeoModel(List<String> bones, List<float[]> cubes) {
    // Reads assets/<namespace>/<path> from the classpath; a missing model file is an error, as in GeckoLib.
    public static BakedGeoModel load(class_2960 resource) {
        String file = "assets/" + resource.method_12836() + "/" + resource.method_12832();
        try (InputStream in = BakedGeoModel.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) throw new IllegalStateException("Unable to find model file: " + resource);
            JsonObject geometry = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            List<String> bones = new ArrayList<>();
            List<float[]> cubes = new ArrayList<>();
            for (JsonElement b : geometry.has("bones") ? geometry.getAsJsonArray("bones") : new JsonArray()) {
                JsonObject bone = b.getAsJsonObject();
                bones.add(bone.get("name").getAsString());
                if (!bone.has("cubes")) continue;
                for (JsonElement c : bone.getAsJsonArray("cubes")) {
                    // Only origin and size are read, so cube rotation, pivot, inflate, UVs and
                    // each bone's pivot and rotation are dropped, unlike GeckoLib, whose baked
                    // cubes and bones keep them.
                    JsonArray o = c.getAsJsonObject().getAsJsonArray("origin"), s = c.getAsJsonObject().getAsJsonArray("size");
                    float[] cube = new float[6];
                    for (int i = 0; i < 3; i++) {
                        cube[i] = o.get(i).getAsFloat() / 16f;
                        cube[i + 3] = (o.get(i).getAsFloat() + s.get(i).getAsFloat()) / 16f;
                    }
                    cubes.add(cube);
                }
            }
            return new BakedGeoModel(bones, cubes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
