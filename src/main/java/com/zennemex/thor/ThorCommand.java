/*
 * Registers /thor and runs it: the calling player's gaze is ray-cast up to a range in blocks, and
 * a lightning bolt is spawned at the first block hit or at the ray's end. Each call reads the
 * shared ThorMod.CONFIG, so /thor reload or the config screen affects the next strike. Fire and
 * mob-conversion suppression work through the flags the mixins add to LightningBolt.
 */
package com.zennemex.thor;

import com.zennemex.thor.duck.IThorLightning;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Common (server-side) registration of the /thor command.
 * This class implements the logic for raycasting the lightning strike.
 */
public class ThorCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Each node repeats the same permission check: the node thor.command, or operator level 2
        // when no permissions provider is present. The bare form reads CONFIG.range when it runs,
        // not when it is registered.
        dispatcher.register(Commands.literal("thor").requires(Permissions.require("thor.command", 2))
                .executes(ctx -> ThorCommand.executeThor(ctx, ThorMod.CONFIG.range))
                .then(Commands.argument("range", IntegerArgumentType.integer(1, 1000)).requires(Permissions.require("thor.command", 2))
                        .executes(ctx -> ThorCommand.executeThor(ctx, IntegerArgumentType.getInteger(ctx, "range"))))
                .then(Commands.literal("reload").requires(Permissions.require("thor.command", 2))
                        .executes(ThorCommand::executeReload)));
    }

    private static int executeReload(CommandContext<CommandSourceStack> ctx) {
        ThorMod.CONFIG = ThorConfig.load();
        var c = ThorMod.CONFIG;
        // Passing true also broadcasts the message to other operators.
        ctx.getSource().sendSuccess(() -> Component.literal(String.format(
                "⚡ Thor config reloaded. range=%d, visualOnly=%b, fire=%b, convertMobs=%b",
                c.range, c.visualOnly, c.fire, c.convertMobs)), true);
        return 1;
    }

    private static int executeThor(CommandContext<CommandSourceStack> ctx, int range) {
        CommandSourceStack source = ctx.getSource();

        ServerPlayer player;
        try {
            // Non-player sources such as the console or a command block make this throw, and the
            // command ends with result 0.
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("This command can only be run by a player."));
            return 0;
        }

        ServerLevel world = source.getLevel();

        Vec3 eyePos = player.getEyePosition();
        Vec3 lookVec = player.getViewVector(1.0F);

        // The view vector has unit length, so scaling by range gives a point range blocks away:
        // eye at (0,65,0) looking along +X with range 100 gives (100,65,0).
        Vec3 targetPos = eyePos.add(lookVec.scale(range));

        // Fluids are ignored, so the ray passes through water and lava to the block beneath.
        BlockHitResult blockHit = world.clip(new ClipContext(eyePos, targetPos, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));

        Vec3 strikePos;
        if (blockHit.getType() != HitResult.Type.MISS) {
            strikePos = blockHit.getLocation();
        } else {
            // On a miss the bolt strikes in mid-air at the ray's end.
            strikePos = targetPos;
        }

        LightningBolt bolt = new LightningBolt(EntityType.LIGHTNING_BOLT, world);
        bolt.setPos(strikePos.x, strikePos.y, strikePos.z);

        if (ThorMod.CONFIG.visualOnly) {
            // Purely cosmetic: no damage, no fire, no mob conversion.
            bolt.setVisualOnly(true);
        } else {
            // The cast through Object compiles because LightningEntityMixin adds IThorLightning to
            // every bolt; a config fire value of true means noFire false.
            IThorLightning thorBolt = (IThorLightning)(Object) bolt;
            thorBolt.thor$setNoFire(!ThorMod.CONFIG.fire);
            thorBolt.thor$setNoConvert(!ThorMod.CONFIG.convertMobs);
        }

        world.addFreshEntity(bolt);

        return 1;
    }
}
