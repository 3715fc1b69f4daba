// The chat and gifts area of the server stand-in (com.briveren.apiservices.ChatApi and the app's
// socket, com.briveren.apiservices.SocketService): conversations between two users and their
// messages, the gifts the server offers with their Lottie animations, and the socket events that
// carry chat messages and gifts. Users are those of db.users (routes/auth.js).
//   db.conversations: {_id, users: [<_id>, <_id>], updatedAt}, one per pair of users.
//   db.messages: ChatResponseModel.Chat plus lottieFile: {_id, from, to, message, messageType,
//     parent (the conversation), seen, createdAt, createdAtLocal, lottieFile}.
//   db.giftCategories: GiftResponseModel.Categories, gifts {_id, title, image, file, beans}; a gift's
//     url is where this server serves its animation (GET gift/<file>).
// Socket: the handshake's auth.token signs the socket in; it joins the room of its user's _id.
//   "chat" {message, to, from, authToken, offset, lottieFile, parent?, messageType?}: stored in the
//     pair's conversation (createdAtLocal = the time at the sender's offset, yyyy-MM-ddTHH:mm:ss)
//     and sent as "chat", a SocketChatResponse {chat, user: {socketId, userId, userName},
//     createdAtLocal, lottieFile}, to the sender and the receiver. A gift's beans are paid.
//   "giftListener" {roomId}: the socket gets the gifts of that room, no longer those of another.
//   "giftInfo" {roomType, roomId, giftId, authToken, giftUrl, to: [{userId}]}: the sender pays the
//     gift's beans; every other socket listening to the room gets "gift", a SocketGiftResponse
//     {type: roomType, giftId, giftUrl}.

// A placeholder animation: one square of the colour, fading in over a second.
const lottie = (rgb) => ({
  v: '5.5.2', fr: 30, ip: 0, op: 30, w: 200, h: 200, nm: 'gift', ddd: 0, assets: [],
  layers: [{
    ddd: 0, ind: 1, ty: 4, nm: 'square', sr: 1, ip: 0, op: 30, st: 0, bm: 0, ao: 0,
    ks: {
      o: { a: 1, k: [{ t: 0, s: [0], e: [100], i: { x: [1], y: [1] }, o: { x: [0], y: [0] } }, { t: 30, s: [100] }] },
      r: { a: 0, k: 0 }, p: { a: 0, k: [100, 100, 0] }, a: { a: 0, k: [0, 0, 0] }, s: { a: 0, k: [100, 100, 100] },
    },
    shapes: [{
      ty: 'gr', nm: 'fill', it: [
        { ty: 'rc', nm: 'rect', d: 1, s: { a: 0, k: [140, 140] }, p: { a: 0, k: [0, 0] }, r: { a: 0, k: 0 } },
        { ty: 'fl', nm: 'colour', c: { a: 0, k: [...rgb, 1] }, o: { a: 0, k: 100 }, r: 1 },
        { ty: 'tr', p: { a: 0, k: [0, 0] }, a: { a: 0, k: [0, 0] }, s: { a: 0, k: [100, 100] }, r: { a: 0, k: 0 }, o: { a: 0, k: 100 } },
      ],
    }],
  }],
});

module.exports = (app, io, db) => {
  db.conversations = db.conversations || [];
  db.messages = db.messages || [];
  // animation file name -> its colour; the two fixed ones are those of the Lottie demo screens
  db.animations = db.animations || {
    '1612181382545.json': [0.9, 0.3, 0.5], 'lf20_ZKUJ2j.json': [0.2, 0.6, 0.9],
  };
  if (!db.giftCategories) {
    const gift = (title, beans, rgb) => {
      const file = title.toLowerCase() + '.json';
      db.animations[file] = rgb;
      return { _id: db.newId(), title, image: '', file, beans: String(beans) };
    };
    db.giftCategories = [
      { id: 'popular', title: 'Popular', gifts: [gift('Rose', 10, [0.9, 0.1, 0.2]), gift('Heart', 20, [1, 0.4, 0.6])] },
      { id: 'classic', title: 'Classic', gifts: [gift('Star', 5, [1, 0.8, 0]), gift('Cake', 50, [0.6, 0.4, 0.2])] },
      { id: 'luxury', title: 'Luxury', gifts: [gift('Car', 500, [0.1, 0.3, 0.8]), gift('Castle', 1000, [0.5, 0.2, 0.7])] },
    ];
  }

  const userById = (id) => db.users.find((u) => u._id === id);
  const userByToken = (token) => token && db.users.find((u) => u.authToken === token);
  const signedIn = (handler) => (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    handler(req, res, me);
  };
  const gifts = () => db.giftCategories.flatMap((c) => c.gifts);
  const fileOf = (url) => String(url || '').split('/').pop();
  // The gift's price leaves the payer's beans; false when they are too few.
  const pay = (u, gift) => {
    const beans = Number(u.beans) || 0;
    const price = Number(gift.beans) || 0;
    if (beans < price) return false;
    u.beans = typeof u.beans === 'number' ? beans - price : String(beans - price);
    return true;
  };

  const conversationOf = (a, b) => db.conversations.find((c) => c.users.includes(a) && c.users.includes(b));
  // The id of the conversation between two users, null before their first message.
  db.chatIdOf = (a, b) => (conversationOf(a, b) || {})._id || null;
  const localTime = (ms, offset) => new Date(ms + (Number(offset) || 0)).toISOString().slice(0, 19);
  const chatOf = ({ lottieFile, ...chat }) => chat;

  // GET chat/list: my conversations, latest first, as ChatResponseModel.Chats in "chats".
  app.get('/chat/list', signedIn((req, res, me) => {
    const chats = db.conversations.filter((c) => c.users.includes(me._id))
      .sort((a, b) => b.updatedAt - a.updatedAt)
      .map((c) => {
        const last = db.messages.filter((m) => m.parent === c._id).pop();
        const peer = userById(c.users.find((id) => id !== me._id)) || {};
        return {
          _id: c._id, id: last._id, createdAt: last.createdAt, createdAtLocal: last.createdAtLocal,
          message: last.message, messageType: last.messageType, seen: last.from === me._id || last.seen,
          user: { _id: peer._id || '', name: peer.name || '', profileImage: peer.profileImage || '', userId: peer.userId || '' },
        };
      });
    db.ok(res, { chat: [], chats });
  }));

  // GET chat/history?chatId: the messages of my conversation chatId, oldest first, in "chat"; those
  // sent to me are then seen. chatId may also be the chatId of the user I chat with (a profile's).
  app.get('/chat/history', signedIn((req, res, me) => {
    const chatId = String(req.query.chatId || '');
    const peer = db.users.find((u) => u.chatId === chatId && u !== me);
    const c = db.conversations.find((x) => x._id === chatId && x.users.includes(me._id)) ||
      (peer && conversationOf(me._id, peer._id));
    const chat = c ? db.messages.filter((m) => m.parent === c._id) : [];
    const answer = chat.map(chatOf);
    chat.forEach((m) => { if (m.to === me._id) m.seen = true; });
    db.ok(res, { chat: answer, chats: [] });
  }));

  // GET gift/list: the gift categories; each gift's url is its animation on this server.
  app.get('/gift/list', signedIn((req, res) => {
    const base = req.protocol + '://' + req.get('host') + '/gift/';
    db.ok(res, {
      categories: db.giftCategories.map((c) => ({
        id: c.id, title: c.title,
        gifts: c.gifts.map((g) => ({ _id: g._id, title: g.title, image: g.image, url: base + g.file, beans: g.beans })),
      })),
    });
  }));

  // GET gift/<file> (and packages/<file>): an animation's Lottie JSON.
  app.get(['/gift/:file', '/packages/:file'], (req, res) => {
    const rgb = db.animations[req.params.file];
    if (!rgb) return res.status(404).end();
    res.json(lottie(rgb));
  });

  io.on('connection', (socket) => {
    const owner = userByToken((socket.handshake.auth || {}).token);
    if (owner) socket.join(owner._id);

    socket.on('chat', (body = {}) => {
      const from = userByToken(body.authToken) || owner;
      const to = userById(body.to);
      const message = String(body.message || '');
      const lottieFile = String(body.lottieFile || '');
      if (!from || !to || to === from || (!message && !lottieFile)) return;
      const gift = lottieFile && gifts().find((g) => g.file === fileOf(lottieFile));
      if (gift && !pay(from, gift)) return;
      let c = conversationOf(from._id, to._id);
      if (!c) db.conversations.push(c = { _id: db.newId(), users: [from._id, to._id] });
      const now = Date.now();
      c.updatedAt = now;
      const stored = {
        _id: db.newId(), from: from._id, to: to._id, message, messageType: String(body.messageType || ''),
        parent: c._id, seen: false, createdAt: new Date(now).toISOString(),
        createdAtLocal: localTime(now, body.offset), lottieFile,
      };
      db.messages.push(stored);
      io.to(from._id).to(to._id).emit('chat', {
        chat: chatOf(stored), user: { socketId: socket.id, userId: from.userId || '', userName: from.name || '' },
        createdAtLocal: stored.createdAtLocal, lottieFile,
      });
    });

    socket.on('giftListener', (body = {}) => {
      if (!body.roomId) return;
      for (const room of socket.rooms) if (room.startsWith('gift:')) socket.leave(room);
      socket.join('gift:' + body.roomId);
    });

    socket.on('giftInfo', (body = {}) => {
      const from = userByToken(body.authToken) || owner;
      const gift = gifts().find((g) => g._id === body.giftId);
      if (!from || !gift || !body.roomId || !pay(from, gift)) return;
      socket.to('gift:' + body.roomId).emit('gift', {
        type: String(body.roomType || ''), giftId: gift._id, giftUrl: String(body.giftUrl || ''),
      });
    });
  });
};
