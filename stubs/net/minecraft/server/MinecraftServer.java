// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.impl.launch.Knot;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel();
    public final List<String> messages = new ArrayList<>();
    public final CommandSourceStack console = new CommandSourceStack(level, null, 4, messages);
    public final CommandSourceStack player;
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(int playerPermissionLevel) throws ReflectiveOperationException {
        for (ModInitializer mod : Knot.getEntrypoints("main", ModInitializer.class)) mod.onInitialize();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        player = new CommandSourceStack(level, new ServerPlayer(new Vec3(0, 64, 0), 5), playerPermissionLevel, messages);
        int x = -1;
        for (LivingEntity mob : List.of(new Pig(), new Villager(), new Creeper())) {
            mob.setPos(x++, 64, 18);
            level.addFreshEntity(mob);
        }
    }

    public int run(String line) {
        int result = 0;
        try {
            result = dispatcher.execute(line.replaceFirst("^/", ""), line.startsWith("/") ? player : console);
        } catch (CommandDispatcher.CommandSyntaxException e) {
            messages.add(e.getMessage());
        }
        level.tick();
        return result;
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(4);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); server.messages.clear()) {
            server.run(in.nextLine());
            server.messages.forEach(System.out::println);
            System.out.println(server.level);
        }
    }
}
